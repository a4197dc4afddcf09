// Stands in for CameraX's Camera2CameraControlImpl.CaptureResultListener: tells whether a result is the awaited one.
package app.camera.internal;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultMatcher {
  boolean matches(TotalCaptureResult result);
}
