/*
 * Turns an interstitial ad load into launching a pending Intent from the target activity, whether
 * or not the ad loads. On failure the activity's ad field is cleared, its loading dialog dismissed
 * and the Intent started at once. On success showLoadedAd stores the ad on the activity, dismisses
 * the dialog, shows the ad and attaches an ActivityLaunchCallback that launches the Intent later.
 * The kind given at construction decides which activity type target is cast to in every callback,
 * so kind and activity must agree or a ClassCastException follows.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.MainActivity;
import com.google.android.gms.internal.ads.eb1;

import adload.AdLoadListener;
import ads.AdLoadError;
import appbase.BaseCompatActivity;
import interstitial.InterstitialAdHandle;

/**
 * Load callback for the interstitial shown before an Intent is launched. Kind 0 expects a
 * ChooseActivity; every other kind expects a MainActivity.
 */
public final class InterstitialLoadCallback extends AdLoadListener {

    public final int kind;

    /**
     * The activity whose interstitialAd and loadingDialog fields both callbacks read and write.
     */
    public final BaseCompatActivity target;

    /**
     * Started either here on a failed load or later by the ActivityLaunchCallback attached after
     * the ad is shown.
     */
    public final Intent payload;

    public InterstitialLoadCallback(BaseCompatActivity activity, Intent intent, int kind) {
        super(1);
        this.kind = kind;
        this.target = activity;
        this.payload = intent;
    }

    @Override // adload.AdLoadListener
    public final void onLoadFailed(AdLoadError error) {
        int kind = this.kind;
        Intent intent = this.payload;
        BaseCompatActivity target = this.target;
        switch (kind) {
            case 0: {
                ChooseActivity chooseActivity = (ChooseActivity) target;
                // With no ad the field is set to null, so the activity holds no stale ad from an
                // earlier load.
                chooseActivity.interstitialAd = null;
                Dialog dialog = chooseActivity.loadingDialog;
                eb1.b(dialog);
                dialog.dismiss();
                // Navigation goes ahead right away, so a failed load never leaves the user stuck
                // on the loading dialog.
                chooseActivity.startActivity(intent);
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) target;
                // Same steps as kind 0, applied to MainActivity's own fields.
                mainActivity.interstitialAd = null;
                Dialog dialog = mainActivity.loadingDialog;
                eb1.b(dialog);
                dialog.dismiss();
                mainActivity.startActivity(intent);
                return;
            }
        }
    }

    @Override // adload.AdLoadListener
    public final void onLoaded(Object ad) {
        // Both kinds take the same path; showLoadedAd does the per-kind work.
        switch (this.kind) {
            case 0:
                showLoadedAd((InterstitialAdHandle) ad);
                return;
            default:
                showLoadedAd((InterstitialAdHandle) ad);
                return;
        }
    }

    /**
     * The ad is stored on the activity first, because the show and callback steps read it back
     * from that field.
     */
    public final void showLoadedAd(InterstitialAdHandle ad) {
        int kind = this.kind;
        Intent intent = this.payload;
        BaseCompatActivity target = this.target;
        switch (kind) {
            case 0: {
                ChooseActivity chooseActivity = (ChooseActivity) target;
                // The loaded ad replaces whatever the activity held before, and the following
                // steps read it back from this field.
                chooseActivity.interstitialAd = ad;
                Dialog dialog = chooseActivity.loadingDialog;
                eb1.b(dialog);
                // The dialog is dismissed before show(), so it is not left behind the ad.
                dialog.dismiss();
                InterstitialAdHandle helper = chooseActivity.interstitialAd;
                eb1.b(helper);
                helper.show(chooseActivity);
                InterstitialAdHandle sameHelper = chooseActivity.interstitialAd;
                eb1.b(sameHelper);
                // The callback attached after show() launches the Intent on dismissal or on a
                // failed show, so the Intent is launched in either case.
                sameHelper.setContentCallback(new ActivityLaunchCallback(chooseActivity, intent, 0));
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.interstitialAd = ad;
                Dialog dialog = mainActivity.loadingDialog;
                eb1.b(dialog);
                dialog.dismiss();
                InterstitialAdHandle adHelper = mainActivity.interstitialAd;
                eb1.b(adHelper);
                adHelper.show(mainActivity);
                InterstitialAdHandle sameAdHelper = mainActivity.interstitialAd;
                eb1.b(sameAdHelper);
                // Kind 1 is passed here whatever this callback's own kind is, so
                // ActivityLaunchCallback always treats a MainActivity target as kind 1 and a
                // ChooseActivity target as kind 0.
                sameAdHelper.setContentCallback(new ActivityLaunchCallback(mainActivity, intent, 1));
                return;
            }
        }
    }
}
