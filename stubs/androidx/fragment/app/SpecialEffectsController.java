// Stands in for AndroidX fragment SpecialEffectsController.Operation: completes once and tells its listeners.
package androidx.fragment.app;

import java.util.ArrayList;

public class SpecialEffectsController {
  public static class Operation {
    public final ArrayList<Runnable> completionListeners = new ArrayList<>();
    public boolean completed;

    public void complete() {
      if (!completed) {
        completed = true;
        for (Runnable listener : completionListeners) {
          listener.run();
        }
      }
    }
  }
}
