// Stands in for CameraX's TransformUtils: the normalized rect outputs are mapped from.
package transform;

import android.graphics.RectF;

public final class Transforms {
  public static final RectF baseRect = new RectF(-1, -1, 1, 1);
}
