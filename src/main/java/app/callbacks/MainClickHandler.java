/*
 * Handles the main screen's buttons, with one MainActivity per instance and kind choosing the
 * action. Kinds 0 and 1 need the camera permission and otherwise show custom dialog 1: 0 opens
 * ChooseActivity, behind an interstitial when ads are on, and 1 launches the image picker. Kinds 2
 * and 3 open the store page and a share chooser under a shared 300 ms debounce. Kind 4 closes the
 * custom dialog and ends the task, and any other kind opens the app's system settings page and
 * then closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.MainActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;
import com.google.android.gms.internal.ads.eb1;

import adsdk.AdRequestConfig;
import adsdk.AdRequestWrapper;
import compat.ContextHelper;
import interstitial.InterstitialAdHandle;

public final class MainClickHandler implements View.OnClickListener {

    public final int kind;

    public final MainActivity activity;

    public MainClickHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                eb1.e(mainActivity, "this$0");
                // Anything but granted shows dialog 1 instead of navigating.
                int permissionState = ContextHelper.checkPermission(mainActivity, "android.permission.CAMERA");
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    mainActivity.showCustomDialog(1);
                    return;
                }
                Intent intent = new Intent(mainActivity, (Class<?>) ChooseActivity.class);
                // An interstitial is loaded only when adsEnabled is true; otherwise
                // ChooseActivity opens directly.
                if (!ApplicationClass.adsEnabled) {
                    mainActivity.startActivity(intent);
                    return;
                }
                // The loading dialog is shown only if it exists and isn't already visible, so a
                // second tap doesn't call show again.
                Dialog dialog = mainActivity.loadingDialog;
                if (dialog != null && !dialog.isShowing()) {
                    Dialog shownDialog = mainActivity.loadingDialog;
                    eb1.b(shownDialog);
                    shownDialog.show();
                }
                try {
                    AdRequestConfig adRequestConfig = new AdRequestConfig(5);
                    AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestConfig);
                    // Navigation continues in InterstitialLoadCallback kind 1, whether the load
                    // succeeds or fails.
                    InterstitialAdHandle.load(mainActivity, mainActivity.getString(R.string.interstitial_id_admob), adRequestWrapper, new InterstitialLoadCallback(mainActivity, intent, 1));
                    return;
                } catch (Exception e) {
                    Dialog loadingDialog = mainActivity.loadingDialog;
                    eb1.b(loadingDialog);
                    loadingDialog.dismiss();
                    mainActivity.startActivity(intent);
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                eb1.e(mainActivity, "this$0");
                if (ContextHelper.checkPermission(mainActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    androidx.activity.result.ActivityResultLauncher launcher = mainActivity.imagePickerLauncher;
                    eb1.b(launcher);
                    launcher.launch("image/*");
                    return;
                }
                mainActivity.showCustomDialog(1);
                return;
            }
            case 2: {
                eb1.e(mainActivity, "this$0");
                // A 300 ms debounce, shared with kind 3 through ApplicationClass.lastClickTime.
                // With the previous accepted tap at 10,000 ms, a tap at 10,250 ms is ignored and
                // one at 10,300 ms is accepted.
                if (SystemClock.elapsedRealtime() - ApplicationClass.lastClickTime >= 300) {
                    // The time is stored only when a tap is accepted, so ignored taps don't push
                    // the window forward.
                    ApplicationClass.lastClickTime = SystemClock.elapsedRealtime();
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                return;
            }
            case 3: {
                eb1.e(mainActivity, "this$0");
                // This uses the same lastClickTime as kind 2, so a share tap 200 ms after an
                // accepted rate tap is ignored.
                if (SystemClock.elapsedRealtime() - ApplicationClass.lastClickTime >= 300) {
                    ApplicationClass.lastClickTime = SystemClock.elapsedRealtime();
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    // The shared text is the store web link built from this app's package name,
                    // sent as text/plain through a chooser titled Share via.
                    shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                    shareIntent.setType("text/plain");
                    mainActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    return;
                }
                return;
            }
            case 4: {
                eb1.e(mainActivity, "this$0");
                // The dialog is dismissed before finishAndRemoveTask only if it is showing; a null
                // or hidden dialog is skipped.
                Dialog dialog = mainActivity.customDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog shownDialog = mainActivity.customDialog;
                    eb1.b(shownDialog);
                    shownDialog.dismiss();
                }
                mainActivity.finishAndRemoveTask();
                return;
            }
            default: {
                eb1.e(mainActivity, "this$0");
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The URI package:<this package> makes the settings screen open on this app's own
                // details page.
                settingsIntent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivity(settingsIntent);
                // Settings is opened first, and the dialog is closed afterwards only if it is
                // still showing.
                Dialog dialog = mainActivity.customDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog shownDialog = mainActivity.customDialog;
                    eb1.b(shownDialog);
                    shownDialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
