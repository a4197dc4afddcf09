/*
 * Shows the splash screen while a 5-second countdown and a consent-info update run side by side.
 * navigateNext moves on only once both timerRunning and adShowing are false. It opens
 * TermsActivity if the terms preference is empty, and MainActivity otherwise, then finishes the
 * splash.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import appbase.BaseCompatActivity;

import app.callbacks.SplashCountdownTimer;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.google.android.gms.internal.ads.eb1;

import consent.ConsentInfo;
import consent.ConsentModule;

import java.util.concurrent.TimeUnit;

import requests.ConsentRequestParams;

import tasks.FailureListener;
import app.camera.internal.TaskDispatcher;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseCompatActivity {
    public boolean timerRunning;
    public boolean adShowing;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Set before the timer starts, so any navigateNext call made before the countdown clears
        // it returns without doing anything.
        timerRunning = true;

        long integer = TimeUnit.SECONDS.toMillis(5L);

        new SplashCountdownTimer(this, integer).start();
        ConsentRequestParams requestParams = new ConsentRequestParams();
        requestParams.tagUnderAge = false;
        requestParams.appId = null;
        requestParams.debugSettings = null;

        ConsentInfo consentInformation = ConsentModule.get(this).infoProvider.provide();
        // The success callback is a TaskDispatcher that holds both the consent info and this
        // activity.
        consentInformation.requestConsentInfoUpdate(
                this,
                requestParams,
                new TaskDispatcher(consentInformation,9,this),
                new FailureListener(12));
    }

    public static final void navigateNext(SplashActivity activity) {
        // Both flags must be false. Whichever of the timer or the ad finishes last is the one
        // whose call actually navigates.
        if (!activity.timerRunning && !activity.adShowing) {

            String string = activity.getString(R.string.terms_preference);
            eb1.d(string, "getString(...)");
            SharedPreferences sharedPreferences = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
            // A missing terms value reads as "", which sends the user to TermsActivity; any stored
            // non-empty value goes straight to MainActivity.
            if (eb1.a(sharedPreferences.getString(string, ""), "")) {
                Intent intent = new Intent(activity, TermsActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent2 = new Intent(activity, MainActivity.class);
                activity.startActivity(intent2);
            }

            // Finishing the splash means the back key from the next screen does not return here.
            activity.finish();

        }
    }

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
