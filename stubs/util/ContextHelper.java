// Stands in for CameraX's ContextUtil: the application context behind a context.
package util;

import android.content.Context;

public final class ContextHelper {
  public static Context prepare(Context context) {
    Context app = context.getApplicationContext();
    return app != null ? app : context;
  }
}
