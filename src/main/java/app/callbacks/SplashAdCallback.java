/*
 * Ends the splash interstitial's run: whether the ad fails to show or is dismissed, adShowing is
 * reset and SplashActivity.navigateNext moves on. SplashAdLoadCallback sets adShowing to true just
 * before showing the ad.
 */
package app.callbacks;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.SplashActivity;

import adcore.AdShowError;
import ads.FullScreenAdCallback;

/**
 * Full-screen-content ad callback for the splash interstitial.
 */
public final class SplashAdCallback extends FullScreenAdCallback {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Failure and dismissal end the same way: clear adShowing, then navigate on.
     */
    @Override
    public final void onAdFailedToShow(AdShowError adError) {
        SplashActivity splashActivity = this.activity;
        splashActivity.adShowing = false;
        SplashActivity.navigateNext(splashActivity);
    }

    @Override
    public final void onAdDismissed() {
        SplashActivity splashActivity = this.activity;
        splashActivity.adShowing = false;
        SplashActivity.navigateNext(splashActivity);
    }

    /**
     * Nothing happens when the ad appears, because the load callback has already set adShowing.
     */
    @Override
    public final void onAdShowed() {
    }
}
