// Stands in for the API 29 bindService-with-executor compat call.
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

public final class BindCompat {
  public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
    return context.bindService(intent, flags, executor, connection);
  }
}
