// Stands in for CameraX's still-capture CameraCaptureCallback: resolves its completer when the capture ends.
package app.camera.internal;

public final class StillCaptureCallback {
  public final StillCapturePipeline pipeline;
  public final concurrent.Completer completer;

  public StillCaptureCallback(StillCapturePipeline pipeline, concurrent.Completer completer) {
    this.pipeline = pipeline;
    this.completer = completer;
  }

  public void onCaptureCompleted(Object result) {
    completer.set(result);
  }

  public void onCaptureFailed(core.CaptureFailure failure) {
    completer.setException(failure);
  }
}
