package state;

import android.graphics.Bitmap;

/**
 * The drawing picked for StartDrawingActivity: a drawable resource (useResource) or a gallery
 * bitmap. One shared instance.
 */
public final class DrawingPickState {
  public static final DrawingPickState current = new DrawingPickState();
  public boolean useResource;
  public int resourceId;
  public Bitmap bitmap;
}
