// Stands in for the ads SDK's argument and thread checks.
package adchecks;

import android.os.Looper;

public final class AdPreconditions {
  public static <T> T requireNonNull(T value, Object message) {
    if (value == null) throw new NullPointerException(String.valueOf(message));
    return value;
  }

  public static void requireMainThread(String message) {
    if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
  }
}
