// Stands in for the consent SDK's main-thread check.
package consent;

import android.os.Looper;

public final class ThreadChecks {
  public static void assertMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in main thread");
  }
}
