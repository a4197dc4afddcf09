// Stands in for the ads SDK's app-open ad: a loaded local ad shown through its content handle.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Bundle;

import interstitial.InterstitialAdHandle;

public final class ud {
  public final InterstitialAdHandle b;

  public ud(String unitId, Bundle request) {
    b = new InterstitialAdHandle(unitId, request);
  }

  public final void b(Activity activity) {
    b.show(activity);
  }
}
