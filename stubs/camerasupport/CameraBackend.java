// Stands in for CameraX's camera factory/coordinator pair: the host's CameraManager and one mode listener per camera.
package camerasupport;

import android.hardware.camera2.CameraManager;
import cameraconfig.OperatingModeListener;
import cameramode.OperatingModeCoordinator;

public final class CameraBackend {
  public final CameraManager manager;
  public final OperatingModeCoordinator coordinator = new OperatingModeCoordinator();

  public CameraBackend(CameraManager manager, String[] cameraIds) {
    this.manager = manager;
    for (String id : cameraIds) {
      coordinator.modeListeners.add(new OperatingModeListener(id));
    }
  }
}
