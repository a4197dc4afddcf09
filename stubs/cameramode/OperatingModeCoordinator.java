// Stands in for CameraX's CameraCoordinator: the operating mode (0 unset, 1 single, 2 concurrent) and who listens to it.
package cameramode;

import java.util.ArrayList;
import java.util.List;

public final class OperatingModeCoordinator {
  public int operatingMode;
  public final List modeListeners = new ArrayList();
  public final List pairedCameras = new ArrayList();
}
