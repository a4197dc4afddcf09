// Stands in for CameraX's PreviewConfig: the preview's options.
package cameraconfig;

public final class PreviewConfig {
  public final ConfigBundle bundle;

  public PreviewConfig(ConfigBundle bundle) {
    this.bundle = bundle;
  }
}
