// Stands in for CameraX's CameraSelector: the lens facings a camera must have (1 back, as in camera2).
package cameracore;

import java.util.LinkedHashSet;

public final class LensSelector {
  public LinkedHashSet filters = new LinkedHashSet();
}
