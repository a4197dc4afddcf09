// Stands in for the ads SDK's background executors: a pool (a) and a serial one (b), daemon threads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class nu {
  static final ThreadFactory DAEMON = r -> {
    Thread t = new Thread(r, "ads-bg");
    t.setDaemon(true);
    return t;
  };
  public static final ExecutorService a = Executors.newCachedThreadPool(DAEMON);
  public static final ExecutorService b = Executors.newSingleThreadExecutor(DAEMON);
}
