// Stands in for CameraX's capture-callback registration of a still capture: keeps the callbacks registered.
package imaging;

import java.util.ArrayList;
import java.util.List;

public class CaptureRequestSink {
  public final List<app.camera.internal.StillCaptureCallback> callbacks = new ArrayList<>();

  public synchronized void register(app.camera.internal.StillCaptureCallback callback) {
    callbacks.add(callback);
  }
}
