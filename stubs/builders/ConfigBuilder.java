// Stands in for a CameraX use-case builder: its mutable option map (kind 2: preview).
package builders;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigBuilder {
  public final Map mutableConfig = new LinkedHashMap();

  public ConfigBuilder(int kind) {
    mutableConfig.put("targetName", kind == 2 ? "Preview" : "UseCase" + kind);
  }
}
