// Stands in for CameraX's Camera2CapturePipeline.ResultListener: waits up to a timeout for a result meeting its condition.
package app.camera.internal;

public final class ResultWaiter {
  public final long timeout;
  public final ResultCondition condition;
  public concurrent.Completer completer;

  public ResultWaiter(long timeout, ResultCondition condition) {
    this.timeout = timeout;
    this.condition = condition;
  }
}
