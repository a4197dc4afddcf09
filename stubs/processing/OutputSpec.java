// Stands in for CameraX's OutConfig: an output's rotation and whether it is mirrored.
package processing;

public class OutputSpec {
  public final int rotationDegrees;
  public final boolean mirrored;

  public OutputSpec(int rotationDegrees, boolean mirrored) {
    this.rotationDegrees = rotationDegrees;
    this.mirrored = mirrored;
  }
}
