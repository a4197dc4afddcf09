// Stands in for CameraX's SurfaceEdge: keeps the rotation it is updated to (-1 leaves the target rotation).
package processing;

public class OutputEdge {
  public int rotation;
  public int targetRotation = -1;

  public synchronized void updateRotation(int rotation, int targetRotation) {
    this.rotation = rotation;
    if (targetRotation != -1) {
      this.targetRotation = targetRotation;
    }
  }
}
