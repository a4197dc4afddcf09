// Stands in for the CameraX runtime object: its background executor, its init future and the camera backend it starts.
package core;

import android.content.Context;
import app.camera.internal.TaskDispatcher;
import async.AsyncResult;
import cameracore.FutureAdapter;
import camerasupport.CameraBackend;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraRuntime {
  public final Executor executor = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "CameraX-core");
    t.setDaemon(true);
    return t;
  });
  public volatile CameraBackend backend;
  public final AsyncResult initFuture;

  public CameraRuntime(Context context) {
    initFuture = FutureAdapter.getFuture(new TaskDispatcher(this, 2, context));
  }
}
