// Stands in for CameraX's FocusMeteringControl: holds the completer an AF-mode result resolves.
package app.camera.internal;

public final class FocusController {
  public concurrent.Completer afModeCompleter;
}
