package tasks;

import android.util.Log;

import com.google.android.gms.internal.ads.bq0;

/**
 * Consent update failure: kind 11 is Home's request and 12 the splash's. The failure is only
 * logged; both screens go on without consent.
 */
public final class FailureListener {
  public final int kind;

  public FailureListener(int kind) {
    this.kind = kind;
  }

  public final void onUpdateFailure(bq0 error) {
    Log.d(kind == 11 ? "MainActivity" : "SplashActivity", "consent info update failed: " + error);
  }
}
