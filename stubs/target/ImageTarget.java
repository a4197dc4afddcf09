// Stands in for Glide's ImageViewTarget: 0 takes a Bitmap, 1 a Drawable.
package target;

import android.widget.ImageView;

public final class ImageTarget {
  public final ImageView view;
  public final int kind;

  public ImageTarget(ImageView view, int kind) {
    this.view = view;
    this.kind = kind;
  }
}
