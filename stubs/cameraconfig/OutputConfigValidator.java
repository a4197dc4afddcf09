// Stands in for CameraX's image-output config check: aspect ratio and resolution are not both set.
package cameraconfig;

public final class OutputConfigValidator {
  public static void validate(PreviewConfig config) {
    if (config.bundle.options.containsKey("targetAspectRatio") && config.bundle.options.containsKey("targetResolution")) {
      throw new IllegalArgumentException("Target aspect ratio and target resolution cannot both be set.");
    }
  }
}
