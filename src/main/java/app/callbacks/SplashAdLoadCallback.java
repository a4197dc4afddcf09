package app.callbacks;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.SplashActivity;
import com.google.android.gms.internal.ads.ud;

import adload.AdLoadListener;
import ads.AdLoadError;

/**
 * Ad-load callback used on the splash screen: while the splash is still waiting, shows the loaded
 * interstitial, or navigates on to the next activity if loading fails.
 */
public final class SplashAdLoadCallback extends AdLoadListener {

    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public final void onLoaded(Object ad) {
        ud interstitialAd = (ud) ad;
        SplashActivity splashActivity = this.activity;
        // timerRunning still true means the splash is waiting. Once the timer clears it, a late ad is
        // dropped.
        if (splashActivity.timerRunning) {
            splashActivity.adShowing = true;
            // The callback is attached before showing, so both dismissal and failure navigate on.
            interstitialAd.b.x = new SplashAdCallback(splashActivity);
            interstitialAd.b(splashActivity);
        }
    }

    @Override
    public final void onLoadFailed(AdLoadError loadAdError) {
        SplashActivity splashActivity = this.activity;
        // If the timer has already navigated, a late failure must not navigate a second time.
        if (!splashActivity.timerRunning) {
            return;
        }
        SplashActivity.navigateNext(splashActivity);
    }
}
