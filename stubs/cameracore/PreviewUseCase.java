// Stands in for CameraX's Preview use case: keeps the surface provider the preview goes to.
package cameracore;

import cameraconfig.PreviewConfig;
import common.ExecutorProvider;
import java.util.concurrent.Executor;

public final class PreviewUseCase extends CameraUseCase {
  public static final Executor DEFAULT_SURFACE_EXECUTOR = ExecutorProvider.mainThread();
  public Executor surfaceExecutor = DEFAULT_SURFACE_EXECUTOR;
  public Object surfaceProvider;

  public PreviewUseCase(PreviewConfig config) {
    super(config);
  }

  public void setSurfaceProvider(Object provider) {
    surfaceProvider = provider;
  }
}
