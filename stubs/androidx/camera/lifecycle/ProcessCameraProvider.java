// Stands in for CameraX's ProcessCameraProvider: the one provider; binds the camera a lens selector picks, read from the host's CameraManager.
package androidx.camera.lifecycle;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import async.AsyncResult;
import camera.CameraHandle;
import cameracore.CameraUseCase;
import cameracore.LensSelector;
import core.CameraRuntime;
import futureutils.FutureUtils;
import java.util.List;

/**
 * The owner and effects are ignored; the first camera whose facing equals every selector filter is
 * bound.
 */
public final class ProcessCameraProvider {
  public static final ProcessCameraProvider instance = new ProcessCameraProvider();
  public final Object lock = new Object();
  public AsyncResult initializeFuture;
  public AsyncResult shutdownFuture = FutureUtils.immediate(null);
  public CameraRuntime runtime;

  public CameraHandle bindToLifecycle(Object owner, LensSelector selector, List effects, CameraUseCase... useCases) {
    if (runtime == null || runtime.backend == null) {
      throw new IllegalStateException("CameraX not initialized yet.");
    }
    CameraManager manager = runtime.backend.manager;
    try {
      for (String id : manager.getCameraIdList()) {
        CameraCharacteristics chars = manager.getCameraCharacteristics(id);
        Object facing = chars.get(CameraCharacteristics.LENS_FACING);
        boolean match = true;
        for (Object filter : selector.filters) {
          match &= filter.equals(facing);
        }
        if (match) {
          CameraHandle handle = new CameraHandle(manager, id, chars);
          for (CameraUseCase useCase : useCases) {
            useCase.camera = handle;
          }
          return handle;
        }
      }
    } catch (CameraAccessException ex) {
      throw new IllegalStateException(ex);
    }
    // No match gives null here, unlike CameraX, which throws IllegalArgumentException.
    return null;
  }
}
