// Stands in for CameraX's UseCase: its config and the camera it is bound to.
package cameracore;

import camera.CameraHandle;

public class CameraUseCase {
  public final Object config;
  public CameraHandle camera;

  public CameraUseCase(Object config) {
    this.config = config;
  }
}
