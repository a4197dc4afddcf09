/*
 * Drives ChooseActivity through Robolectric to check its six drawing thumbnails, the banner and
 * the back actions, and which taps go straight to StartDrawingActivity and which wait on a loading
 * dialog. Static flags in ApplicationClass and DrawingPickState are reset before each test. open
 * waits for the thumbnails, thumbs finds them by id, and assertOpened reads the started intent and
 * the picked drawing.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsdk.BannerView;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import state.DrawingPickState;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {
  /**
   * Resource ids in the order the grid is expected to show them; an index here is the adapter
   * position that is tapped.
   */
  static final int[] DRAWINGS = {R.drawable.drawing_1, R.drawable.drawing_2, R.drawable.drawing_3,
      R.drawable.drawing_4, R.drawable.drawing_5, R.drawable.drawing_6};

  @Before
  public void reset() {
    ApplicationClass.adsEnabled = false;
    DrawingPickState.current.useResource = false;
    DrawingPickState.current.resourceId = 0;
  }

  /**
   * Polls for up to five seconds of wall-clock time, sleeping and then draining the main looper,
   * until all six thumbnails exist; on timeout it still returns, and the later size or index
   * checks fail.
   */
  ActivityController<ChooseActivity> open() throws InterruptedException {
    ActivityController<ChooseActivity> c = Robolectric.buildActivity(ChooseActivity.class).setup();
    for (long end = System.currentTimeMillis() + 5000;
        thumbs(c.get()).size() < DRAWINGS.length && System.currentTimeMillis() < end; ) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return c;
  }

  static List<ImageView> thumbs(ChooseActivity a) {
    List<ImageView> out = new ArrayList<>();
    collect(a.recyclerView, out);
    return out;
  }

  static void collect(View v, List<ImageView> out) {
    // Every view with this id is cast to ImageView, and the walk includes the root view itself.
    if (v.getId() == R.id.choose_adapter_img) out.add((ImageView) v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }

  void assertOpened(ChooseActivity a, int pos) {
    // Takes and consumes the next started intent; if nothing was started, next is null and the
    // check fails with a NullPointerException.
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(StartDrawingActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(DrawingPickState.current.useResource);
    assertEquals(DRAWINGS[pos], DrawingPickState.current.resourceId);
  }

  @Test
  public void showsDrawingsAndBackCloses() throws Exception {
    ChooseActivity a = open().get();
    List<ImageView> t = thumbs(a);
    assertEquals(DRAWINGS.length, t.size());
    for (int i = 0; i < t.size(); i++) {
      assertEquals(DRAWINGS[i], shadowOf(t.get(i).getDrawable()).getCreatedFromResId());
    }
    assertEquals(0, a.bannerContainer.getChildCount());
    a.findViewById(R.id.choose_back_button).performClick();
    assertTrue(a.isFinishing());
    // A fresh activity is needed because the first one is already finishing.
    ChooseActivity b = open().get();
    b.onBackPressed();
    assertTrue(b.isFinishing());
  }

  @Test
  @Config(qualifiers = "w700dp-h360dp-hdpi")
  public void bannerSizedFromScreenFollowsLifecycle() throws Exception {
    ApplicationClass.adsEnabled = true;
    ActivityController<ChooseActivity> c = open();
    ViewGroup box = c.get().findViewById(R.id.banner_choose);
    assertEquals(1, box.getChildCount());
    BannerView banner = (BannerView) box.getChildAt(0);
    // The width matches the w700dp qualifier, so the banner is sized from the screen width in dp.
    assertEquals(700, banner.adSize.width);
    assertEquals(54, banner.adSize.height);
    assertTrue(banner.adSize.adaptive);
    assertTrue(banner.loaded);
    assertFalse(banner.paused);
    c.pause();
    assertTrue(banner.paused);
    c.resume();
    assertFalse(banner.paused);
    c.pause().stop().destroy();
    assertTrue(banner.destroyed);
  }

  @Test
  public void tapOpensDrawing() throws Exception {
    ApplicationClass.adsEnabled = true;
    ChooseActivity a = open().get();
    // Position 1, although it is the first tap on this activity, opens at once without the dialog,
    // while position 0 in the next test shows the dialog, so the interstitial follows the
    // position, not the tap count.
    thumbs(a).get(1).performClick();
    assertOpened(a, 1);
    assertFalse(a.loadingDialog.isShowing());
    // With its holder detached from the RecyclerView, the tap on position 2 starts nothing.
    a.recyclerView.holders.get(2).ownerRecyclerView = null;
    thumbs(a).get(2).performClick();
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void everyFourthGoesThroughInterstitialWhileAdsOn() throws Exception {
    ApplicationClass.adsEnabled = true;
    ChooseActivity a = open().get();
    for (int pos : new int[] {0, 4}) {
      thumbs(a).get(pos).performClick();
      assertTrue(a.loadingDialog.isShowing());
      assertNull(shadowOf(a).getNextStartedActivity());
      // Draining the main looper lets the posted interstitial step finish; after that the drawing
      // opens and the dialog is gone.
      shadowOf(Looper.getMainLooper()).idle();
      assertOpened(a, pos);
      assertFalse(a.loadingDialog.isShowing());
    }
    ApplicationClass.adsEnabled = false;
    for (int pos : new int[] {0, 4}) {
      thumbs(a).get(pos).performClick();
      assertOpened(a, pos);
      assertFalse(a.loadingDialog.isShowing());
    }
  }
}
