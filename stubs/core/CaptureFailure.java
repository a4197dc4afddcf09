// Stands in for CameraX's ImageCaptureException: a capture failure with its message and cause.
package core;

public class CaptureFailure extends Exception {
  public CaptureFailure(String message, Throwable cause) {
    super(message, cause);
  }
}
