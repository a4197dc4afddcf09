// Stands in for the ads SDK's banner view base: takes its ad size in dp and shows a plain filled creative.
package adsdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import adchecks.AdPreconditions;
import ads.AdLoadError;
import interstitial.InterstitialAdHandle;

/**
 * Banner base whose load fetches nothing: it only checks the unit ID and size, then shows a grey
 * placeholder view.
 */
public class BaseBannerView extends ViewGroup {
  public BannerSize adSize;
  public String adUnitId;
  public Bundle request;
  public View creative;
  public AdLoadError error;
  public boolean loaded;
  public boolean paused;
  public boolean destroyed;

  public BaseBannerView(Context context) {
    super(context);
  }

  public void setAdUnitId(String unitId) {
    adUnitId = unitId;
  }

  public void loadAd(AdRequestWrapper wrapper) {
    AdPreconditions.requireNonNull(wrapper, "AdRequest cannot be null.");
    AdPreconditions.requireMainThread("#008 Must be called on the main UI thread.");
    request = wrapper.requestData;
    InterstitialAdHandle.post(() -> {
      if (destroyed) return;
      // Unlike the Google Mobile Ads SDK, no AdListener is told of the outcome; a failure is only
      // kept in error.
      if (adUnitId == null || adUnitId.isEmpty()) error = new AdLoadError(1, "Invalid ad unit ID.");
      else if (adSize == null || !adSize.isValid()) error = new AdLoadError(1, "Invalid ad size.");
      else {
        error = null;
        if (creative == null) {
          creative = new View(getContext());
          creative.setBackgroundColor(0xFFDDDDDD);
          addView(creative);
        }
        loaded = true;
      }
    });
  }

  public void pause() {
    paused = true;
  }

  public void resume() {
    paused = false;
  }

  public void destroy() {
    destroyed = true;
    loaded = false;
    removeAllViews();
    creative = null;
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    float d = getResources().getDisplayMetrics().density;
    int w = adSize == null ? 0 : Math.round(adSize.width * d);
    int h = adSize == null ? 0 : Math.round(adSize.height * d);
    setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
  }
}
