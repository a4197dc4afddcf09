// Stands in for CameraX's init task: reads the cameras from the host's CameraManager and completes the init.
package startup;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.util.Log;
import camerasupport.CameraBackend;
import concurrent.Completer;
import core.CameraRuntime;
import java.util.concurrent.Executor;

public final class InitRunnable implements Runnable {
  public final CameraRuntime runtime;
  public final Context context;
  public final Executor executor;
  public final Completer completer;
  public final long startTime;
  public final int kind;

  public InitRunnable(CameraRuntime runtime, Context context, Executor executor, Completer completer, long startTime, int kind) {
    this.runtime = runtime;
    this.context = context;
    this.executor = executor;
    this.completer = completer;
    this.startTime = startTime;
    this.kind = kind;
  }

  @Override
  public void run() {
    try {
      CameraManager manager = util.ContextHelper.prepare(context).getSystemService(CameraManager.class);
      if (manager == null) {
        throw new IllegalStateException("No camera service");
      }
      runtime.backend = new CameraBackend(manager, manager.getCameraIdList());
      Log.d("CameraX", "init in " + (SystemClock.elapsedRealtime() - startTime) + " ms");
      completer.set(null);
    } catch (Throwable t) {
      // Fails at the first error with no retry, whereas CameraX retries a failed initialization.
      completer.setException(t);
    }
  }
}
