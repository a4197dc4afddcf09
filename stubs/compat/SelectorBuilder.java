// Stands in for CameraX's CameraSelector.Builder: collects lens-facing filters.
package compat;

import java.util.LinkedHashSet;

public final class SelectorBuilder {
  public final int kind;
  public final LinkedHashSet filters = new LinkedHashSet();

  public SelectorBuilder(int kind) {
    this.kind = kind;
  }

  public SelectorBuilder addLensFilter(int facing) {
    filters.add(facing);
    return this;
  }
}
