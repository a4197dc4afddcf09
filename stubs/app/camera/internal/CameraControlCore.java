// Stands in for CameraX's Camera2CameraControlImpl: its executor and the result-timestamp check.
package app.camera.internal;

import android.hardware.camera2.CaptureResult;
import java.util.concurrent.Executor;

public final class CameraControlCore {
  public final Executor executor;

  public CameraControlCore(Executor executor) {
    this.executor = executor;
  }

  public static boolean isResultAfter(CaptureResult result, long timestamp) {
    Long time = result.get(CaptureResult.SENSOR_TIMESTAMP);
    return time != null && time > timestamp;
  }
}
