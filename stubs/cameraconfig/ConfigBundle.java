// Stands in for CameraX's OptionsBundle: a read-only copy of a builder's options.
package cameraconfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigBundle {
  public final Map options;

  ConfigBundle(Map options) {
    this.options = options;
  }

  public static ConfigBundle from(Object config) {
    return new ConfigBundle(Collections.unmodifiableMap(new LinkedHashMap((Map) config)));
  }
}
