/*
 * Checks SplashActivity's five-second hold and where it leads. It opens TermsActivity until the
 * terms preference holds "accepted", and MainActivity after that. Ads are enabled unless the
 * stored consent refuses them, and there is no hand-off while an ad is still showing.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.callbacks.SplashAdCallback;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  Application app;

  @Before
  public void reset() {
    // The flag is static, so it is cleared for each test and only the splash run under test can
    // set it.
    ApplicationClass.adsEnabled = false;
    app = RuntimeEnvironment.getApplication();
  }

  String nextAfterSplash() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // 4900 ms of simulated time starts nothing, and 100 ms more starts the next screen and
    // finishes the splash, which pins the delay at 5000 ms to within 100 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
    assertNull(shadowOf(splash).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertTrue(splash.isFinishing());
    return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void firstRunShowsTheAppOpenAdThenOpensTermsAfterFiveSeconds() {
    assertEquals(TermsActivity.class.getName(), nextAfterSplash());
    assertTrue(ApplicationClass.adsEnabled);
  }

  @Test
  public void acceptedTermsOpenHomeAndRefusedConsentLoadsNoAd() {
    app.getSharedPreferences("Preferences", 0).edit().putString(app.getString(R.string.terms_preference), "accepted").commit();
    app.getSharedPreferences("consent", 0).edit().putInt("consent_status", 2).commit();
    assertEquals(MainActivity.class.getName(), nextAfterSplash());
    assertFalse(ApplicationClass.adsEnabled);
  }

  @Test
  public void anAdStillShowingHoldsTheSplashUntilItCloses() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    splash.adShowing = true;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertNull(shadowOf(splash).getNextStartedActivity());
    // Dismissing the ad through its callback performs the postponed hand-off at once, with no
    // further idling.
    new SplashAdCallback(splash).onAdDismissed();
    assertEquals(TermsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }
}
