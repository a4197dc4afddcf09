// Stands in for CameraX's Camera2CapturePipeline AE pre-capture task: its capture mode and 3A wait timeout.
package app.camera.internal;

public final class TimedCaptureTask {
  public static int captureMode;
  public static long timeout = 1000L;
}
