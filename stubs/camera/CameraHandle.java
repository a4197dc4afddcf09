// Stands in for CameraX's Camera with its CameraInfo and CameraControl: flash from the characteristics, torch through CameraManager.
package camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import async.AsyncResult;
import com.google.common.util.concurrent.Futures;

/**
 * info() and control() both return this object, and the torch is set directly through
 * CameraManager.setTorchMode.
 */
public final class CameraHandle {
  public final CameraManager manager;
  public final String id;
  public final CameraCharacteristics characteristics;

  public CameraHandle(CameraManager manager, String id, CameraCharacteristics characteristics) {
    this.manager = manager;
    this.id = id;
    this.characteristics = characteristics;
  }

  public CameraHandle info() {
    return this;
  }

  public CameraHandle control() {
    return this;
  }

  public boolean hasFlash() {
    return Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
  }

  public AsyncResult setTorch(boolean on) {
    try {
      if (!hasFlash()) {
        throw new IllegalStateException("No flash unit");
      }
      manager.setTorchMode(id, on);
      return new AsyncResult(Futures.immediateVoidFuture());
    } catch (Exception e) {
      return new AsyncResult(Futures.immediateFailedFuture(e));
    }
  }
}
