// Stands in for play-services-base's Feature: a named API feature that may be missing.
package features;

public final class MissingItem {
  public final String name;

  public MissingItem(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
