/*
 * Runs the home screen, which also starts consent and ad startup for the process. On a creation
 * where ApplicationClass.adsEnabled is still false, onCreate requests a consent update and calls
 * initializeAds when ads may already be requested. initializeAds runs at most once per instance,
 * joins or starts the shared AdSettingsManager startup, and then raises the static flag so later
 * creations skip this step. onCreate also builds a loading dialog, asks for the camera permission
 * until a stored preference records an answer, registers an image-picker launcher, and gives each
 * of the four buttons a MainClickHandler with its own code. showCustomDialog builds one dialog on
 * demand and reuses it for the exit prompt and the permission prompt.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.BackKeyCallback;

import adclient.AdSettingsManager;
import adclient.FlagRegistry;
import adclient.InitRunnable;
import adclient.InitStatusListener;
import adclient.SettingsParcel;

import adsdk.RequestSettings;

import appbase.BaseCompatActivity;

import app.callbacks.MainActivityCallback;
import app.callbacks.MainClickHandler;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;
import com.google.android.gms.internal.ads.eb1;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.yn;

import consent.ConsentInfo;
import consent.ConsentModule;

import contracts.ResultContract;

import interstitial.InterstitialAdHandle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.InitCompleteListener;

import compat.ContextHelper;

import requests.ConsentRequestParams;

import tasks.FailureListener;

public final class MainActivity extends BaseCompatActivity {
    public RelativeLayout startDrawingButton;
    public RelativeLayout pickFromGalleryButton;
    public AppCompatButton rateUsButton;
    public AppCompatButton shareButton;
    public Dialog loadingDialog;
    public Dialog customDialog;
    public TextView dialogTitle;
    public TextView dialogDescription;
    public AppCompatButton dialogButton;
    public ActivityResultLauncher imagePickerLauncher;
    /**
     * Final, so it has to be assigned in the constructor, before the activity's lifecycle has
     * started.
     */
    public final ActivityResultLauncher cameraPermissionLauncher;
    public ConsentInfo consentInfo;
    public InterstitialAdHandle interstitialAd;
    /**
     * Set true by the first initializeAds call on this instance. Later calls on the same instance
     * return at once.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public MainActivity() {
        ResultContract contract = new ResultContract(1);
        MainActivityCallback callback = new MainActivityCallback(this, 2);
        // The key copies the activity-result naming scheme and uses the shared counter, so each
        // registration gets a distinct key. Registering with this as lifecycle owner must happen
        // before the activity reaches STARTED, which is why it is done here and in onCreate.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        cameraPermissionLauncher = activityResultRegistry.register(key, this, contract, callback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        startDrawingButton = findViewById(R.id.start_drawing_button);
        pickFromGalleryButton = findViewById(R.id.pick_from_gallery_button);
        rateUsButton = findViewById(R.id.rate_us_button);
        shareButton = findViewById(R.id.share_button);
        LinearLayout linearLayout = findViewById(R.id.banner_container);

        // Runs only until initializeAds sets adsEnabled, so later creations of this activity in
        // the same process skip consent and ad startup.
        if (!ApplicationClass.adsEnabled) {
            ConsentRequestParams requestParams = new ConsentRequestParams();
            requestParams.tagUnderAge = false;
            requestParams.appId = null;
            requestParams.debugSettings = null;

            // Kept in a field so it can be checked again below, and later through the field.
            ConsentInfo consentInformation = ConsentModule.get(this).infoProvider.provide();
            consentInfo = consentInformation;
            eb1.b(consentInformation);

            MainActivityCallback callback0 = new MainActivityCallback(this,1);
            FailureListener callback1 = new FailureListener(11);
            // The update request runs asynchronously. Its outcome goes to MainActivityCallback
            // with code 1 on success, or to FailureListener on failure.
            consentInformation.requestConsentInfoUpdate(this, requestParams, callback0,  callback1);

            ConsentInfo consentInformation2 = consentInfo;
            eb1.b(consentInformation2);
            // This check runs right after the update is started, not in its callback. Ads can
            // therefore start from consent already recorded, while the update is still pending.
            if (consentInformation2.canRequestAds()) {
                initializeAds();
            }
        }

        // This dialog gets the same non-cancelable, transparent, full-width centred setup as the
        // loading dialog in ChooseActivity.
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog loadingDialog2 = this.loadingDialog;
        eb1.b(loadingDialog2);
        loadingDialog2.setContentView(R.layout.loading_dialog);
        Dialog loadingDialog3 = this.loadingDialog;
        eb1.b(loadingDialog3);
        loadingDialog3.setCancelable(false);
        Dialog loadingDialog4 = this.loadingDialog;
        eb1.b(loadingDialog4);
        loadingDialog4.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog loadingDialog5 = this.loadingDialog;
        eb1.b(loadingDialog5);
        Window window = loadingDialog5.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog loadingDialog6 = this.loadingDialog;
        eb1.b(loadingDialog6);
        Window window1 = loadingDialog6.getWindow();
        eb1.b(window1);
        layoutParams.copyFrom(window1.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        Dialog loadingDialog7 = this.loadingDialog;
        eb1.b(loadingDialog7);
        Window window2 = loadingDialog7.getWindow();
        eb1.b(window2);
        window2.setAttributes(layoutParams);

        OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
        BackKeyCallback backCallback = new BackKeyCallback(this,2);
        backDispatcher.addCallback(backCallback);
        Context context = this;
        // The prompt is skipped when the permission is already granted.
        if (ContextHelper.checkPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            String string = getString(R.string.permission_preference);
            eb1.d(string, "getString(...)");
            SharedPreferences sharedPreferences = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
            String string2 = sharedPreferences.getString(string, "");
            // Only a missing or empty preference value starts the request. On a first launch the
            // key is absent, getString returns "", and the launcher runs; once the value is
            // non-empty the user is not asked again.
            if (string2 != null && string2.equals("")) {
                cameraPermissionLauncher.launch("android.permission.CAMERA");
            }
        }
        ResultContract contract = new ResultContract(0);
        MainActivityCallback callback = new MainActivityCallback(this,0);
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        // Registered inside onCreate, which is still before STARTED, as registration with a
        // lifecycle owner requires.
        imagePickerLauncher = activityResultRegistry.register(key, this, contract, callback);
        RelativeLayout relativeLayout = startDrawingButton;
        if (relativeLayout != null) {
            // Codes 0 to 3 tell MainClickHandler which button was pressed. The dialog button uses
            // 4 for exit and 5 for permission.
            relativeLayout.setOnClickListener(new MainClickHandler(this,0));
        }
        RelativeLayout relativeLayout2 = pickFromGalleryButton;
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(new MainClickHandler(this,1));
        }
        AppCompatButton appCompatButton = rateUsButton;
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(new MainClickHandler(this,2));
        }
        AppCompatButton appCompatButton2 = shareButton;
        if (appCompatButton2 != null) {
            appCompatButton2.setOnClickListener(new MainClickHandler(this,3));
        }
    }

    /**
     * Builds the shared dialog on the first call and caches its title, description and button in
     * fields. On every call it fills in the text for dialogType and shows the dialog, unless the
     * dialog is already showing, in which case the call does nothing and the current text stays.
     */
    public final void showCustomDialog(int dialogType) {
        if (customDialog == null) {
            customDialog = new Dialog(this);
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog dialog2 = customDialog;
            eb1.b(dialog2);
            dialog2.setContentView(R.layout.custom_dialog);
            Dialog dialog3 = customDialog;
            eb1.b(dialog3);
            // Unlike the loading dialog, this one can be closed with the back key.
            dialog3.setCancelable(true);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Dialog dialog4 = customDialog;
            eb1.b(dialog4);
            Window window = dialog4.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Dialog dialog5 = customDialog;
            eb1.b(dialog5);
            Window window1 = dialog5.getWindow();
            eb1.b(window1);
            layoutParams.copyFrom(window1.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            Dialog dialog6 = customDialog;
            eb1.b(dialog6);
            Window window2 = dialog6.getWindow();
            eb1.b(window2);
            window2.setAttributes(layoutParams);

            Dialog dialog7 = customDialog;
            eb1.b(dialog7);
            TextView textView = dialog7.findViewById(R.id.custom_dialog_title);
            dialogTitle = textView;
            Dialog dialog8 = customDialog;
            eb1.b(dialog8);
            TextView textView2 = dialog8.findViewById(R.id.custom_dialog_description);
            dialogDescription = textView2;
            Dialog dialog9 = customDialog;
            eb1.b(dialog9);
            androidx.appcompat.widget.AppCompatButton appCompatButton = dialog9.findViewById(R.id.custom_dialog_button);
            dialogButton = appCompatButton;
        }
        Dialog dialog10 = customDialog;
        if (dialog10 != null) {
            eb1.b(dialog10);
            if (!dialog10.isShowing()) {
                // Type 0 fills in the exit text and type 1 the permission text. Any other value
                // shows the dialog with whatever text was left by an earlier call or by the
                // layout.
                if (dialogType != 0) {
                    if (dialogType == 1) {
                        TextView textView3 = dialogTitle;
                        eb1.b(textView3);
                        textView3.setText(getString(R.string.permTitle));
                        TextView textView4 = dialogDescription;
                        eb1.b(textView4);
                        textView4.setText(getString(R.string.permDescription));
                        TextView textView5 = dialogButton;
                        eb1.b(textView5);
                        textView5.setText(getString(R.string.permButtonText));
                        AppCompatButton appCompatButton2 = dialogButton;
                        eb1.b(appCompatButton2);
                        // The click listener is replaced on every call, so the button always acts
                        // on the prompt currently shown.
                        appCompatButton2.setOnClickListener(new MainClickHandler(this,5));
                    }
                } else {
                    AppCompatButton appCompatButton3 = dialogButton;
                    eb1.b(appCompatButton3);
                    // Only the exit prompt makes the button visible; the permission prompt keeps
                    // whatever visibility the button had.
                    appCompatButton3.setVisibility(View.VISIBLE);
                    TextView textView6 = dialogTitle;
                    eb1.b(textView6);
                    textView6.setText(getString(R.string.exitTitle));
                    TextView textView7 = dialogDescription;
                    eb1.b(textView7);
                    textView7.setText(getString(R.string.exitDescription));
                    TextView textView8 = dialogButton;
                    eb1.b(textView8);
                    textView8.setText(getString(R.string.exitButtonText));
                    AppCompatButton appCompatButton4 = dialogButton;
                    eb1.b(appCompatButton4);
                    appCompatButton4.setOnClickListener(new MainClickHandler(this,4));
                }

                Dialog dialog11 = customDialog;
                eb1.b(dialog11);
                dialog11.show();
            }
        }
    }

    /**
     * Starts ad-SDK startup through the process-wide AdSettingsManager and then sets
     * ApplicationClass.adsEnabled. The per-instance flag stops repeat calls on one activity, while
     * the manager's lock and state stop repeat startup across instances.
     */
    public final void initializeAds() {
        // getAndSet makes this check-and-set a single atomic step, so two callers cannot both get
        // past it.
        if (initStarted.getAndSet(true)) return;
        InitCompleteListener listener = new InitCompleteListener();
        AdSettingsManager manager = AdSettingsManager.getInstance();
        boolean startNow = false;
        // Queue the listener; only the first caller goes on to start initialization
        synchronized (manager.lock) {
            // Under the lock there are three cases. If startup is underway, the listener just
            // joins the queue. If nothing has started, this caller marks startup underway and goes
            // on to start it. If startup has already finished, only currentStatus is called and
            // its result is not used.
            if (manager.initializing) {
                ((ArrayList) manager.pendingListeners).add(listener);
            } else if (!manager.initialized) {
                manager.initializing = true;
                ((ArrayList) manager.pendingListeners).add(listener);
                startNow = true;
            } else {
                manager.currentStatus();
            }
        }
        if (startNow) {
            synchronized (manager.settingsLock) {
                try {
                    // This runs under settingsLock so the service setup and settings are not
                    // changed at the same time by another caller.
                    manager.ensureService(this);
                    manager.service.registerInitListener(new InitStatusListener(manager));
                    manager.service.setAdapterCreator(new yn());
                    Object settings = manager.requestSettings;
                    // The stored settings are sent to the service only when at least one of the
                    // two flags differs from -1.
                    if (((RequestSettings) settings).childDirectedFlag != -1 || ((RequestSettings) settings).underAgeFlag != -1) {
                        RequestSettings requestSettings = (RequestSettings) settings;
                        try {
                            manager.service.applyRequestSettings(new SettingsParcel(requestSettings));
                        } catch (RemoteException e) {
                            tu.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    tu.h("MobileAdsSettingManager initialization failed", e);
                }
                fh.a(this);
                // Two runtime flags decide where startup runs: on one of two executors, or
                // directly on the calling thread. When called from onCreate, that calling thread
                // is the main thread.
                if ((Boolean) hi.a.j() && (Boolean) FlagRegistry.INSTANCE.flags.a(fh.J9)) {
                    tu.b("Initializing on bg thread");
                    nu.a.execute(new InitRunnable(manager, this, 0));
                } else if ((Boolean) hi.b.j() && (Boolean) FlagRegistry.INSTANCE.flags.a(fh.J9)) {
                    nu.b.execute(new InitRunnable(manager, this, 1));
                } else {
                    tu.b("Initializing on calling thread");
                    manager.startInitialization(this);
                }
            }
        }
        // Only the first call on an instance reaches this line. It sets the flag before startup
        // has finished, and the flag is read by onCreate here and by ChooseActivity.
        ApplicationClass.adsEnabled = true;
    }


    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
