// Stands in for CameraX's SettableSurface: holds the completer of its surface future.
package processing;

public class SurfaceFutureHolder {
  public concurrent.Completer completer;
}
