package app.callbacks;

import android.util.Log;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.MainActivity;
import com.google.android.gms.internal.ads.bq0;
import com.google.android.gms.internal.ads.eb1;

import consent.ConsentInfo;

/**
 * Continues after the consent step: logs a failure and initializes ads when they may be requested.
 */
public final class ConsentHelper {

    public final MainActivity activity;

    public ConsentHelper(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The error is only logged. Ads are initialized whenever requests are allowed, whether or not
     * there was an error. consentInfo must already be set.
     */
    public final void onConsentFormDone(bq0 error) {
        MainActivity mainActivity = this.activity;
        eb1.e(mainActivity, "this$0");
        if (error != null) {
            Log.d("consent", "requestConsentForm: some error occurred");
        }
        ConsentInfo consentInfo = mainActivity.consentInfo;
        eb1.b(consentInfo);
        if (consentInfo.canRequestAds()) {
            mainActivity.initializeAds();
        }
    }
}
