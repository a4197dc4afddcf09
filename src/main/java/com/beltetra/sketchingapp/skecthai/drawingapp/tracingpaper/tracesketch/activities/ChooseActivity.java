/*
 * Runs a list screen that starts background work and, when ads are enabled, shows a banner ad.
 * onCreate builds a loading dialog that the user cannot dismiss, registers a back-press callback,
 * points the back button at a ClickDispatcher, and hands a BackgroundTask a single-thread executor
 * plus a main-looper Handler. If ApplicationClass.adsEnabled is true, it also sizes, inserts and
 * loads a collapsible adaptive banner into bannerContainer. The pause, resume and destroy
 * overrides pass each lifecycle step on to that banner, which exists only when ads were enabled at
 * creation.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.BackKeyCallback;
import androidx.recyclerview.widget.RecyclerView;

import adsdk.AdRequestConfig;
import adsdk.AdRequestWrapper;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.BaseBannerView;

import appbase.BaseCompatActivity;

import app.callbacks.ClickDispatcher;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;
import com.google.android.gms.internal.ads.eb1;

import interstitial.InterstitialAdHandle;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.BackgroundTask;

public final class ChooseActivity extends BaseCompatActivity {
    public RecyclerView recyclerView;
    public ImageView backButton;
    public LinearLayout bannerContainer;
    /**
     * Null unless ads were enabled in onCreate, which is why onPause, onResume and onDestroy check
     * it before calling the banner.
     */
    public BannerView adView;
    public final ArrayList items = new ArrayList();
    public Dialog loadingDialog;
    public boolean bannerLoaded;
    public InterstitialAdHandle interstitialAd;
    public static final int DEFAULT_CODE;

    /**
     * Builds the loading dialog, wires back handling, starts the background task and, only when
     * ApplicationClass.adsEnabled is true, sizes and loads the banner.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choose);

        backButton = findViewById(R.id.choose_back_button);
        recyclerView = findViewById(R.id.choose_recycler);
        bannerContainer = findViewById(R.id.banner_choose);

        // The dialog is only configured here; this method never shows it.
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog loadingDialog2 = this.loadingDialog;
        eb1.b(loadingDialog2);
        loadingDialog2.setContentView(R.layout.loading_dialog);
        Dialog loadingDialog3 = this.loadingDialog;
        eb1.b(loadingDialog3);
        // With both cancel paths off, neither the back key nor a touch outside closes the dialog,
        // so it can only be closed from code.
        loadingDialog3.setCancelable(false);
        Dialog loadingDialog4 = this.loadingDialog;
        eb1.b(loadingDialog4);
        loadingDialog4.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog loadingDialog5 = this.loadingDialog;
        eb1.b(loadingDialog5);
        Window window = loadingDialog5.getWindow();
        if (window != null) {
            // A transparent window background means only the loading_dialog layout draws, without
            // the default dialog frame behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog loadingDialog6 = this.loadingDialog;
        eb1.b(loadingDialog6);
        Window window1 = loadingDialog6.getWindow();
        eb1.b(window1);
        // The window's current attributes are copied first so every other setting is kept; only
        // width, height and gravity are changed, giving a full-width, content-high dialog centred
        // on screen.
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
        BackKeyCallback backCallback = new BackKeyCallback(this, 1);
        backDispatcher.addCallback(backCallback);

        ImageView imageView = backButton;
        if (imageView != null) {
            imageView.setOnClickListener(new ClickDispatcher(DEFAULT_CODE, this));
        }
        // The task runs off the main thread. It receives the main-looper handler to post work back
        // to the UI thread, and the executor itself.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new BackgroundTask(this, handler, executor, 12));

        // This static flag is set by MainActivity.initializeAds, so the banner is built only after
        // ad startup has begun in this process.
        if (ApplicationClass.adsEnabled) {
            BannerView bannerView = adView = new BannerView(this);
            Display disp = getWindowManager().getDefaultDisplay();
            DisplayMetrics pair = new DisplayMetrics();
            disp.getMetrics(pair);
            float density = pair.density;
            View view = bannerContainer;
            eb1.b(view);
            // In onCreate the container has usually not been laid out yet, so its width is 0 and
            // the full screen width in pixels is used instead.
            float adWidth2 = view.getWidth();
            if (adWidth2 == 0.0f) {
                adWidth2 = pair.widthPixels;
            }

            // The width is converted to dp and truncated, for example 1080 px / 2.625 = 411.4,
            // giving 411.
            int adWidth = (int) (adWidth2 / density);
            // Adaptive banner height: scaled from the width, capped at 15% of the screen height (at most 90, at least 50)
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            DisplayMetrics displayMetrics;
            int screenHeight;
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                screenHeight = -1;
            }
            BannerSize adSize;
            // Resources or metrics were unavailable, so the size is marked INVALID instead of
            // being computed.
            if (screenHeight == -1) {
                adSize = BannerSize.INVALID;
            } else {
                // The cap is 15% of the screen height in dp, but never above 90, for example a 891
                // dp screen gives round(133.65) = 134, capped to 90.
                int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                int height;
                // The branches follow width bands. Wide widths scale a 728x90 shape, middle bands
                // use fixed heights or a 468x60 shape, and anything at or below 432 scales 320x50,
                // for example 411 gives round(64.22) = 64.
                if (adWidth > 655) {
                    height = Math.round((adWidth / 728.0F) * 90.0F);
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    height = Math.round((adWidth / 468.0F) * 60.0F);
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    height = Math.round((adWidth / 320.0F) * 50.0F);
                }
                // The height is clamped between 50 and the cap, so 411 dp wide gives max(min(64,
                // 90), 50) = 64.
                adSize = new BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
            }
            // The adaptive flag is set even on the INVALID size.
            adSize.adaptive = true;
            bannerView.setAdSize(adSize);
            BaseBannerView bannerBase = adView;
            eb1.b(bannerBase);
            bannerBase.setAdUnitId(getString(R.string.banner_id_admob));

            Bundle extras = new Bundle();
            // The "collapsible" extra with "bottom" asks for a collapsible banner anchored at the
            // bottom edge.
            extras.putString("collapsible", "bottom");
            AdRequestConfig requestConfig = new AdRequestConfig(5).putExtras(extras);
            AdRequestWrapper adRequest = new AdRequestWrapper(requestConfig);

            ViewGroup view3 = bannerContainer;
            eb1.b(view3);
            // The container is emptied first so it holds only this banner.
            view3.removeAllViews();
            ViewGroup view4 = bannerContainer;
            eb1.b(view4);
            view4.addView(adView);
            BaseBannerView wrapper3 = adView;
            eb1.b(wrapper3);
            // The ad is requested only after the view is attached to the container.
            wrapper3.loadAd(adRequest);
        }
    }


    static {
        // Passed to the back button's ClickDispatcher as its code.
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onDestroy() {
        BaseBannerView bannerBase = adView;
        if (bannerBase != null) {
            // The banner is destroyed before the activity's own teardown runs.
            bannerBase.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BaseBannerView bannerBase = adView;
        if (bannerBase != null) {
            // The banner is paused before super.onPause, mirroring onResume, which resumes it
            // after super.onResume.
            bannerBase.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseBannerView bannerBase = adView;
        if (bannerBase != null) {
            bannerBase.resume();
        }
    }
}
