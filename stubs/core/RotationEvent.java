// Stands in for CameraX's screen-rotation event: the screen rotation in degrees.
package core;

public class RotationEvent {
  public final int rotation;

  public RotationEvent(int rotation) {
    this.rotation = rotation;
  }
}
