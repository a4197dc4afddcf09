// Stands in for CameraX's main-thread executor: posts each task to the main looper.
package util;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CameraExecutor implements Executor {
  @Override
  public void execute(Runnable task) {
    if (!new Handler(Looper.getMainLooper()).post(task)) {
      throw new RejectedExecutionException("Main looper is not accepting tasks");
    }
  }
}
