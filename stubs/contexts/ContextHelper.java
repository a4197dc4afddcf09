// Stands in for AndroidX ContextCompat.getMainExecutor.
package contexts;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ContextHelper {
  public static Executor mainExecutor(Context context) {
    // Needs API 28, unlike ContextCompat.
    return context.getMainExecutor();
  }
}
