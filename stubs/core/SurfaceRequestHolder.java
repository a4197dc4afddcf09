// Stands in for CameraX's SurfaceRequest: takes the first surface provided and reports the outcome to its handler.
package core;

import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequestHolder {
  public Surface surface;

  public void provideSurface(Surface surface, Executor executor, preview.SurfaceResultHandler handler) {
    int code;
    synchronized (this) {
      code = this.surface == null ? 0 : 1;
      if (code == 0) {
        this.surface = surface;
      }
    }
    executor.execute(() -> handler.onResult(code));
  }
}
