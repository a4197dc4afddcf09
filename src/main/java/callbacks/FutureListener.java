/*
 * Runnable that takes the result of an AsyncResult and hands it, cast to ProcessCameraProvider, to
 * StartDrawingActivity.bindCamera.
 */
package callbacks;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.StartDrawingActivity;

import async.AsyncResult;

import java.util.concurrent.ExecutionException;

/**
 * Kind 4 runs once the camera provider future is done and binds the camera with the provider.
 */
public final class FutureListener implements Runnable {
  public final AsyncResult future;
  public final int kind;
  public final StartDrawingActivity activity;

  public FutureListener(AsyncResult future, int kind, StartDrawingActivity activity) {
    this.future = future;
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    try {
      // A failed provider future surfaces as ExecutionException; bindCamera is then skipped and
      // only a log entry is left. A value of another type throws ClassCastException, which is not
      // caught here.
      activity.bindCamera((ProcessCameraProvider) future.get());
    } catch (ExecutionException | InterruptedException e) {
      Log.e("StartDrawingActivity", "camera provider failed", e);
    }
  }
}
