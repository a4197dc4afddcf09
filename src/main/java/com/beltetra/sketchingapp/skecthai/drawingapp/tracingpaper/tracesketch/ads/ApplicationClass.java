/*
 * Application subclass that does no setup and only holds two process-wide statics: an ads flag and
 * a last-click time.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads;

import android.app.Application;

public final class ApplicationClass extends Application {
  public static boolean adsEnabled;
  public static long lastClickTime;

  public ApplicationClass() {
  }
}
