// Stands in for CameraX's session-config update task: resolves its completer once run on the control's executor.
package tasks;

public class TaskRunnable implements Runnable {
  public final app.camera.internal.CameraControlCore control;
  public final int kind;
  public final concurrent.Completer completer;

  public TaskRunnable(app.camera.internal.CameraControlCore control, int kind, concurrent.Completer completer) {
    this.control = control;
    this.kind = kind;
    this.completer = completer;
  }

  @Override
  public void run() {
    completer.set(null);
  }
}
