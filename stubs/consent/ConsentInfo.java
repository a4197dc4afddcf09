// Stands in for the consent SDK's consent information: the stored consent status, no network.
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import consentupdate.UpdateSuccessListener;
import interstitial.InterstitialAdHandle;
import requests.ConsentRequestParams;
import tasks.FailureListener;

public final class ConsentInfo {
  public final Object lock = new Object();
  public boolean initialized;
  public final Store store;

  public ConsentInfo(Context context) {
    store = new Store(context.getSharedPreferences("consent", 0));
  }

  /**
   * Unlike the consent SDK, this sends no request and never calls failure; a first call only
   * stores status 1 before posting success.
   */
  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params, UpdateSuccessListener listener, FailureListener failure) {
    synchronized (lock) {
      initialized = true;
      if (!store.prefs.contains("consent_status")) setStatus(1);
    }
    InterstitialAdHandle.post(listener::onUpdateSuccess);
  }

  public boolean canRequestAds() {
    int s = getStatus();
    return s == 1 || s == 3;
  }

  public int getStatus() {
    return store.prefs.getInt("consent_status", 0);
  }

  public void setStatus(int status) {
    store.prefs.edit().putInt("consent_status", status).apply();
  }

  public static final class Store {
    public final SharedPreferences prefs;

    public Store(SharedPreferences prefs) {
      this.prefs = prefs;
    }
  }
}
