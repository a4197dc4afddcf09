/*
 * Matches capture results against a requested autofocus mode. A result counts only when it reports
 * afMode and CameraControlCore.isResultAfter accepts it against timestamp. On a match, the
 * controller's pending AF-mode completer is resolved with null and then cleared.
 */
package app.camera.internal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class AfModeCaptureMatcher implements CaptureResultMatcher {
    public final FocusController camera;
    public final int afMode;
    public final long timestamp;

    public AfModeCaptureMatcher(FocusController camera, int afMode, long timestamp) {
        this.camera = camera;
        this.afMode = afMode;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean matches(TotalCaptureResult captureResult) {
        FocusController camera = this.camera;
        camera.getClass();
        boolean matched;
        if (captureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() == afMode
                && CameraControlCore.isResultAfter(captureResult, timestamp)) {
            concurrent.Completer completer = camera.afModeCompleter;
            // The field is cleared after set, so later matching results cannot resolve the same
            // completer again.
            if (completer != null) {
                completer.set(null);
                camera.afModeCompleter = null;
            }
            matched = true;
        } else {
            matched = false;
        }
        return matched;
    }
}
