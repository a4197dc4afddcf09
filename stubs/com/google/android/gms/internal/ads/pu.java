// Stands in for the ads SDK's holder of the shared ad size helper.
package com.google.android.gms.internal.ads;

public final class pu {
  public static final ky0 b = new ky0();
}
