// Stands in for CameraX's capture-pipeline result checks: which 3A result a waiter accepts, by kind.
package app.camera.internal;

public final class ResultCondition {
  public final int kind;

  public ResultCondition(int kind) {
    this.kind = kind;
  }
}
