// Stands in for AndroidX fragment SpecialEffectsController.Operation: completes once and tells its listeners.
package androidx.fragment.app;

import java.util.ArrayList;

public class e1_2 {
  public final ArrayList<Runnable> completionListeners = new ArrayList<>();
  public boolean completed;

  public void a() {
    if (!completed) {
      completed = true;
      for (Runnable listener : completionListeners) {
        listener.run();
      }
    }
  }
}
