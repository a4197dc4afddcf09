// Stands in for CameraX's CaptureNode: the request it is serving, whose completer takes a failed capture's error.
package capture;

public class ImageCaptureNode {
  public concurrent.Completer pendingRequest;
}
