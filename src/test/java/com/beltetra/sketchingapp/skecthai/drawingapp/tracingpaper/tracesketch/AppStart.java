/*
 * Boots the app as a launcher would, inside Robolectric, and reports what ends up on screen. start
 * launches the manifest's launcher activity through launch and lets six simulated seconds pass. It
 * then follows each activity that a finishing screen started, prints the visible texts collected
 * by texts, and renders the final decor view into a 480x800 PNG.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: runs the manifest's launcher, lets the splash run out, then prints the screen
 * that is showing and saves its picture as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity = launch(intent);
    // Six seconds of simulated time let delayed posts, such as a splash timer, fire before the
    // started activity is read.
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    Intent next;
    // The walk stops at the first activity that did not finish, even if that activity started
    // another, so a screen that stays open ends the chain.
    while ((next = shadowOf(activity).getNextStartedActivity()) != null && activity.isFinishing()) {
      activity = launch(next);
      ShadowLooper.idleMainLooper();
    }
    View root = activity.getWindow().getDecorView();
    StringBuilder screen = new StringBuilder("Showing: " + activity.getClass().getSimpleName() + "\n");
    texts(root, screen);
    System.out.print(screen);
    // The decor view is measured and laid out by hand at exactly 480x800 so that draw fills the
    // bitmap of the same size.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    File file = new File("target/screen.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: " + file.getAbsolutePath());
  }

  static Activity launch(Intent intent) throws Exception {
    // The intent must name an explicit component whose class is on the test classpath; asSubclass
    // throws ClassCastException when that class is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  static void texts(View view, StringBuilder out) {
    // A view that is INVISIBLE or GONE prunes its whole subtree, and every TextView subclass with
    // text, buttons included, is printed at the same indent whatever its depth.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }
}
