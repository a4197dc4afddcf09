/*
 * Handles the system back press for one of two activities, picked by kind when the callback is
 * made: kind 1 finishes a ChooseActivity, and any other kind asks a MainActivity to show its
 * custom dialog.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.MainActivity;

/**
 * Back-key callback: kind 1 closes ChooseActivity, kind 2 opens MainActivity's exit dialog.
 */
public final class BackKeyCallback extends OnBackPressedCallback {
  /**
   * Typed as Object, so the cast in handleOnBackPressed must match kind; a mismatched pair throws
   * ClassCastException on the first back press.
   */
  public final Object activity;
  public final int kind;

  public BackKeyCallback(Object activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final void handleOnBackPressed() {
    switch (kind) {
      case 1:
        ((ChooseActivity) activity).finish();
        return;
      default:
        ((MainActivity) activity).showCustomDialog(0);
        return;
    }
  }
}
