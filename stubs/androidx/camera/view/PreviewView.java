// Stands in for CameraX's PreviewView: a black frame holding the surface the preview draws into.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public final class PreviewView extends FrameLayout {
  public final SurfaceView surfaceView;

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(0xFF000000);
    surfaceView = new SurfaceView(context);
    addView(surfaceView, new LayoutParams(-1, -1));
  }

  public SurfaceHolder getSurfaceProvider() {
    return surfaceView.getHolder();
  }
}
