/*
 * Finishes an interstitial's life for two kinds of caller, chosen by kind. For kinds 0 and 1 the
 * target is a ChooseActivity or a MainActivity and the payload is the Intent to open next. Whether
 * the ad is dismissed or fails to show, the loading dialog is closed, the activity's
 * interstitialAd is cleared and the Intent is started, so navigation happens either way. Kind 2
 * wraps an ad adapter and passes dismissal and showing on to its InterstitialListener, and ignores
 * failure.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.MainActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.eb1;
import com.google.android.gms.internal.ads.jt0;

import adcore.AdShowError;
import ads.FullScreenAdCallback;
import appbase.BaseCompatActivity;
import mediation.InterstitialListener;

public final class ActivityLaunchCallback extends FullScreenAdCallback {

    /**
     * 0 means the target is a ChooseActivity, 1 a MainActivity and 2 an ad adapter; the casts
     * below throw ClassCastException if kind and target don't match.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    @Override // ads.FullScreenAdCallback
    public final void onAdDismissed() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        // Kinds 0 and 1 run the same steps here as in onAdFailedToShow, so a change to one branch
        // must be copied to its twin there.
        switch (kind) {
            case 0: {
                ChooseActivity chooseActivity = (ChooseActivity) target;
                Dialog dialog = chooseActivity.loadingDialog;
                eb1.b(dialog);
                dialog.dismiss();
                chooseActivity.interstitialAd = null;
                chooseActivity.startActivity((Intent) payload);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                Dialog dialog = mainActivity.loadingDialog;
                eb1.b(dialog);
                dialog.dismiss();
                mainActivity.interstitialAd = null;
                mainActivity.startActivity((Intent) payload);
                return;
            }
            default:
                ((jt0) (InterstitialListener) payload).e();
                return;
        }
    }

    @Override // ads.FullScreenAdCallback
    public final void onAdFailedToShow(AdShowError error) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ChooseActivity chooseActivity = (ChooseActivity) this.target;
                Dialog dialog = chooseActivity.loadingDialog;
                eb1.b(dialog);
                dialog.dismiss();
                chooseActivity.interstitialAd = null;
                chooseActivity.startActivity((Intent) payload);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.target;
                Dialog dialog = mainActivity.loadingDialog;
                eb1.b(dialog);
                dialog.dismiss();
                mainActivity.interstitialAd = null;
                mainActivity.startActivity((Intent) payload);
                return;
            }
            // Kind 2 does nothing when the ad fails to show; its listener hears only about
            // dismissal and showing.
            default:
                return;
        }
    }

    @Override // ads.FullScreenAdCallback
    public final void onAdShowed() {
        switch (this.kind) {
            case 2:
                ((jt0) (InterstitialListener) this.payload).m();
                return;
            default:
                return;
        }
    }

    /**
     * kind must be 0 with a ChooseActivity or 1 with a MainActivity; any other value would send a
     * later dismissal down the listener branch, where casting the Intent payload fails.
     */
    public ActivityLaunchCallback(BaseCompatActivity activity, Intent intent, int kind) {
        this.kind = kind;
        this.target = activity;
        this.payload = intent;
    }

    /**
     * Always kind 2, so only onAdDismissed and onAdShowed act, and both call the listener.
     */
    public ActivityLaunchCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        this.kind = 2;
        this.target = abstractAdViewAdapter;
        this.payload = listener;
    }
}
