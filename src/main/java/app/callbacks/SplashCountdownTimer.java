package app.callbacks;

import android.os.CountDownTimer;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.SplashActivity;

/**
 * Splash timeout: when it runs out, stops waiting for the ad and navigates on.
 */
public final class SplashCountdownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity splashActivity, long millis) {
        super(millis, 1000L);
        this.activity = splashActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        SplashActivity splashActivity = this.activity;
        // timerRunning is cleared before navigating, so load callbacks that arrive later neither show
        // an ad nor navigate again.
        splashActivity.timerRunning = false;
        SplashActivity.navigateNext(splashActivity);
    }
}
