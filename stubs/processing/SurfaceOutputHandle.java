// Stands in for CameraX's SurfaceOutputImpl: holds the completer of its close future.
package processing;

public class SurfaceOutputHandle {
  public concurrent.Completer closeCompleter;
}
