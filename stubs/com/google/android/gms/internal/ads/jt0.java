// Stands in for the ads SDK's mediation interstitial listener: counts the ad's openings and closings.
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public final class jt0 implements InterstitialListener {
  public int opened;
  public int closed;

  public final void e() {
    closed++;
  }

  public final void m() {
    opened++;
  }
}
