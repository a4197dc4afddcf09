// Stands in for CameraX's surface-result consumer: resolves its completer with the result code (0 used, 1 already provided).
package preview;

public class SurfaceResultHandler {
  public final int kind;
  public final concurrent.Completer completer;

  public SurfaceResultHandler(int kind, concurrent.Completer completer) {
    this.kind = kind;
    this.completer = completer;
  }

  public void onResult(int code) {
    completer.set(code);
  }
}
