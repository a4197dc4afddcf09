// Stands in for CameraX's Camera2CapturePipeline AE pre-capture task: its 3A wait timeout.
package app.camera.internal;

public final class TimedCaptureTask {
  public static long timeout = 1000L;
}
