// Stands in for the ads SDK's app-open ad loader: loads a local ad, reported later on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import adload.AdLoadListener;
import interstitial.InterstitialAdHandle;

public final class de {
  public final Context context;
  public final String unitId;
  public final Bundle requestData;
  public final int orientation;
  public final AdLoadListener listener;

  public de(Context context, String unitId, Bundle requestData, int orientation, AdLoadListener listener) {
    this.context = context;
    this.unitId = unitId;
    this.requestData = requestData;
    this.orientation = orientation;
    this.listener = listener;
  }

  public final void a() {
    InterstitialAdHandle.deliver(unitId, new ud(unitId, requestData), listener);
  }
}
