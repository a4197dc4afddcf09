package touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Touch listener for the drawing: one finger drags it while moveEnabled, two fingers scale it by
 * their spread while zoomEnabled.
 */
public final class TouchHandler implements View.OnTouchListener {
  public final ConstraintLayout layout;
  public boolean moveEnabled;
  public boolean zoomEnabled;
  public float lastX = Float.NaN;
  public float lastY;
  public float startSpread;
  public float startScale;

  public TouchHandler(ConstraintLayout layout) {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_DOWN:
        startSpread = spread(event);
        startScale = view.getScaleX();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (event.getPointerCount() > 1) {
          if (zoomEnabled && startSpread > 0) {
            float scale = startScale * spread(event) / startSpread;
            view.setScaleX(scale);
            view.setScaleY(scale);
          }
          return true;
        }
        // After a second finger lifts, the next move only re-anchors, so the drawing does not jump.
        if (moveEnabled && !Float.isNaN(lastX)) {
          view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
          view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
      case MotionEvent.ACTION_DOWN:
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
      default:
        lastX = Float.NaN;
        return true;
    }
  }

  public static float spread(MotionEvent event) {
    return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
  }
}
