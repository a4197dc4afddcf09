// Stands in for the ads SDK's threading flags (read through FlagRegistry; all off).
package com.google.android.gms.internal.ads;

public final class hi {
  public static final fh a = new fh("init_on_bg_thread");
  public static final fh b = new fh("init_on_serial_executor");
  public static final fh d = new fh("app_open_load_on_bg");
}
