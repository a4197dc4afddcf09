// Stands in for the ads SDK's interstitial ad: a local ad that loads and shows without a network.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import adchecks.AdPreconditions;
import adcore.AdShowError;
import adload.AdLoadListener;
import ads.AdLoadError;
import ads.FullScreenAdCallback;
import adsdk.AdRequestWrapper;

public final class InterstitialAdHandle {
  public final String unitId;
  public final Bundle request;
  public FullScreenAdCallback x;
  public boolean shown;

  public InterstitialAdHandle(String unitId, Bundle request) {
    this.unitId = unitId;
    this.request = request;
  }

  public static void load(Context context, String unitId, AdRequestWrapper request, AdLoadListener listener) {
    AdPreconditions.requireNonNull(context, "Context cannot be null.");
    AdPreconditions.requireNonNull(unitId, "AdUnitId cannot be null.");
    AdPreconditions.requireNonNull(request, "AdRequest cannot be null.");
    AdPreconditions.requireNonNull(listener, "LoadCallback cannot be null.");
    AdPreconditions.requireMainThread("#008 Must be called on the main UI thread.");
    // Delivers a local ad with no network request; only an empty unit ID fails.
    deliver(unitId, new InterstitialAdHandle(unitId, request.requestData), listener);
  }

  public static void deliver(String unitId, Object ad, AdLoadListener listener) {
    post(() -> {
      if (unitId.isEmpty()) listener.onLoadFailed(new AdLoadError(1, "Invalid ad unit ID."));
      else listener.onLoaded(ad);
    });
  }

  public static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  public void setContentCallback(FullScreenAdCallback callback) {
    x = callback;
  }

  public void show(Activity activity) {
    String fault = shown ? "The ad has already been shown." : activity == null ? "The activity is null." : null;
    if (fault != null) {
      post(() -> {
        if (x != null) x.onAdFailedToShow(new AdShowError(0, fault));
      });
      return;
    }
    shown = true;
    // Nothing is displayed: dismissal is posted at once, while the SDK reports it only when the
    // user closes the ad.
    post(() -> {
      if (x != null) x.onAdShowed();
    });
    post(() -> {
      if (x != null) x.onAdDismissed();
    });
  }
}
