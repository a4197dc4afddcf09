// Stands in for CameraX's capture-pipeline 3A state sets: the states a waiter accepts by default (empty: any).
package app.camera.internal;

import java.util.Set;

public final class CaptureStateSets {
  public static final Set defaultStates = Set.of();
}
