// Stands in for CameraX's screen-rotation listener.
package core;

public interface RotationListener {
  void onRotationChanged(RotationEvent event);
}
