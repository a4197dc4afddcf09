// Stands in for Glide's DownsampleStrategy: the scale that fits a source into a target box.
package transform;

public final class ScaleStrategies {
  public static final ScaleStrategies CENTER_OUTSIDE = new ScaleStrategies(0);
  public static final ScaleStrategies CENTER_INSIDE = new ScaleStrategies(1);
  public static final ScaleStrategies FIT_CENTER = new ScaleStrategies(2);
  public final int kind;

  public ScaleStrategies(int kind) {
    this.kind = kind;
  }
}
