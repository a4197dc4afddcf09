// Stands in for the ads SDK's flag definitions: named flags, all off unless set in FlagRegistry.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.FlagRegistry;

public final class fh {
  public static final fh J9 = new fh("init_bg_allowed");
  public static final fh K9 = new fh("app_open_bg_allowed");
  public static Context context;
  public final String name;

  public fh(String name) {
    this.name = name;
  }

  public static void a(Context ctx) {
    context = ctx.getApplicationContext();
  }

  public final Object j() {
    return FlagRegistry.INSTANCE.flags.a(this);
  }

  @Override
  public String toString() {
    return name;
  }
}
