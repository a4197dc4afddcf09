// Stands in for a library's tagged logger: debug and warning lines to android.util.Log.
package com.bumptech.glide;

import android.util.Log;

public final class Logger {
  public static void d(String tag, String message) {
    Log.d(tag, message);
  }

  public static void w(String tag, String message) {
    Log.w(tag, message);
  }
}
