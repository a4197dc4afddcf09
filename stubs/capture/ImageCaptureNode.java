// Stands in for CameraX's CaptureNode: the request it is serving.
package capture;

public class ImageCaptureNode {
  public Object pendingRequest;
}
