/*
 * Exercises MainActivity, the home screen, under Robolectric. It covers ad consent and
 * initialization at start-up, the first-run camera request, and the start-drawing and gallery
 * buttons with and without the camera. It also covers the rate and share buttons with their tap
 * debounce, and the exit dialog. freshProcess clears the static ad flags, the last click time and
 * the AdSettingsManager singleton so each test starts as a new process would. home builds the
 * activity and drains the main looper, next reads which activity or action was started, and
 * DecodingMedia lets a picked image be decoded from the shadow content resolver.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import adclient.AdSettingsManager;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import state.DrawingPickState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  Application app;

  @Before
  public void freshProcess() {
    ApplicationClass.adsEnabled = false;
    ApplicationClass.lastClickTime = 0;
    // Nulling the singleton makes getInstance build a new manager, so initialization state from an
    // earlier test cannot leak in.
    AdSettingsManager.instance = null;
    app = RuntimeEnvironment.getApplication();
  }

  MainActivity home(boolean cameraGranted) {
    // Granting before the build lets the activity see the permission already in onCreate.
    if (cameraGranted) {
      shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Idling runs posted work, such as the ad service's init callback, so ads are set up by the
    // time home returns.
    shadowOf(Looper.getMainLooper()).idle();
    return home;
  }

  static String next(Activity activity) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // Consumes one started intent and gives its component class, its action when it has no
    // component, or null when nothing was started.
    return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
  }

  @Test
  public void startUpRunsConsentAndAdsOnceAndAsksForTheCameraOnTheFirstRunOnly() {
    MainActivity home = home(false);
    assertTrue(AdSettingsManager.getInstance().initialized);
    assertTrue(AdSettingsManager.getInstance().pendingListeners.isEmpty());
    assertTrue(ApplicationClass.adsEnabled);
    ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    // -1 is PackageManager.PERMISSION_DENIED; the request is marked as made in the Preferences
    // file even when refused, so the second home below asks no more.
    home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
    assertEquals("requested", app.getSharedPreferences("Preferences", 0).getString(app.getString(R.string.permission_preference), ""));
    MainActivity again = home(false);
    // SharedPreferences survive between the two builds in one test, so the second start is treated
    // as a later run.
    assertNull(again.consentInfo);
    assertNull(shadowOf(again).getLastRequestedPermission());
  }

  @Test
  public void startDrawingGoesThroughTheLoadingDialogAndAnInterstitialToTheChooser() {
    MainActivity home = home(true);
    home.startDrawingButton.performClick();
    assertTrue(home.loadingDialog.isShowing());
    assertNull(next(home));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.loadingDialog.isShowing());
    assertNull(home.interstitialAd);
    assertEquals(ChooseActivity.class.getName(), next(home));
  }

  @Test
  public void withAdsRefusedStartDrawingOpensTheChooserAtOnce() {
    // A stored consent_status of 2 leads start-up to leave ads off, so no interstitial stands
    // between the button and the chooser.
    app.getSharedPreferences("consent", 0).edit().putInt("consent_status", 2).commit();
    MainActivity home = home(true);
    assertFalse(ApplicationClass.adsEnabled);
    home.startDrawingButton.performClick();
    assertEquals(ChooseActivity.class.getName(), next(home));
  }

  @Test
  public void withoutTheCameraBothButtonsShowThePermissionDialogThatOpensAppSettings() {
    MainActivity home = home(false);
    // Drops intents started during setup so that the later next call sees only the gallery
    // button's effect.
    shadowOf(home).clearNextStartedActivities();
    home.startDrawingButton.performClick();
    assertTrue(home.customDialog.isShowing());
    assertEquals(app.getString(R.string.permTitle), home.dialogTitle.getText().toString());
    assertEquals(app.getString(R.string.permDescription), home.dialogDescription.getText().toString());
    assertEquals(app.getString(R.string.permButtonText), home.dialogButton.getText().toString());
    home.dialogButton.performClick();
    Intent settings = shadowOf(home).getNextStartedActivity();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
    assertEquals("package:" + app.getPackageName(), settings.getDataString());
    assertFalse(home.customDialog.isShowing());
    home.pickFromGalleryButton.performClick();
    assertTrue(home.customDialog.isShowing());
    assertNull(next(home));
  }

  /**
   * Replaces MediaStore.Images.Media.getBitmap so it decodes whatever stream the shadow content
   * resolver gives for the uri; a uri with nothing to open makes openInputStream throw, which is
   * how the unreadable case is built.
   */
  @Implements(MediaStore.Images.Media.class)
  public static class DecodingMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
      try (InputStream in = resolver.openInputStream(uri)) {
        return BitmapFactory.decodeStream(in);
      }
    }
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(shadows = DecodingMedia.class)
  public void aPickedImageOpensOnTheDrawingScreenAnUnreadableOneShowsAToast() {
    MainActivity home = home(true);
    home.pickFromGalleryButton.performClick();
    Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
    shadowOf(home).clearNextStartedActivities();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    assertEquals("image/*", pick.getType());
    Uri picked = Uri.parse("content://media/picked");
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A real 4x4 PNG, encoded under native graphics, is registered as the picked content so that
    // decoding succeeds.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
    shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(StartDrawingActivity.class.getName(), next(home));
    assertFalse(DrawingPickState.current.useResource);
    assertNotNull(DrawingPickState.current.bitmap);
    shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
    assertNull(next(home));
    shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///missing.png")));
    assertNull(next(home));
    assertEquals("some error occurred", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void rateOpensTheStorePageShareSendsTheLinkAndASecondTapWithin300msIsIgnored() {
    MainActivity home = home(true);
    // lastClickTime was reset to 0, so the clock is moved a second ahead to put the first tap
    // outside the 300 ms window.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    home.rateUsButton.performClick();
    Intent rate = shadowOf(home).getNextStartedActivity();
    assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
    // This share tap happens at the same instant as the rate tap, so it is dropped.
    home.shareButton.performClick();
    assertNull(next(home));
    // After exactly 300 ms the tap counts, so the window rejects only gaps under 300 ms.
    ShadowSystemClock.advanceBy(Duration.ofMillis(300));
    home.shareButton.performClick();
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    ShadowSystemClock.advanceBy(Duration.ofMillis(300));
    // With activity checks on, a startActivity whose intent resolves to nothing throws, as it does
    // on a device with no store app; the rate tap then records no started activity and nothing
    // escapes performClick.
    shadowOf(app).checkActivities(true);
    home.rateUsButton.performClick();
    assertNull(next(home));
  }

  @Test
  public void backOpensTheExitDialogWhoseButtonClosesTheApp() {
    MainActivity home = home(true);
    home.onBackPressed();
    assertTrue(home.customDialog.isShowing());
    assertEquals(app.getString(R.string.exitTitle), home.dialogTitle.getText().toString());
    home.dialogButton.performClick();
    assertFalse(home.customDialog.isShowing());
    assertTrue(home.isFinishing());
  }
}
