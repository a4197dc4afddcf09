// Stands in for AndroidX OnBackPressedDispatcher: the newest enabled callback takes the back press, else the activity finishes.
package androidx.activity;

import android.app.Activity;
import java.util.ArrayList;

public final class OnBackPressedDispatcher {
  public final Activity activity;
  public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

  public OnBackPressedDispatcher(Activity activity) {
    this.activity = activity;
  }

  public void addCallback(OnBackPressedCallback callback) {
    callbacks.add(callback);
  }

  public void onBackPressed() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      OnBackPressedCallback callback = callbacks.get(i);
      if (callback.enabled) {
        callback.handleOnBackPressed();
        return;
      }
    }
    activity.finish();
  }
}
