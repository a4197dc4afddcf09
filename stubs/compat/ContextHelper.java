// Stands in for AndroidX ContextCompat's permission check.
package compat;

import android.content.Context;

public final class ContextHelper {
  public static int checkPermission(Context context, String permission) {
    if (permission == null) {
      throw new NullPointerException("permission must be non-null");
    }
    return context.checkSelfPermission(permission);
  }
}
