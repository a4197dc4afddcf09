/*
 * Verifies that an ActivityLaunchCallback built from a mediation adapter and a listener forwards
 * an interstitial's shown and dismissed events to that listener, one event per main-looper task.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jt0;
import interstitial.InterstitialAdHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityLaunchCallbackTest {
  @Test
  public void mediationInterstitialShownAndClosedReachListener() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ShadowLooper looper = ShadowLooper.shadowMainLooper();
    looper.idle();
    InterstitialAdHandle ad = new InterstitialAdHandle("unit", new Bundle());
    jt0 listener = new jt0();
    // show() runs before the callback is attached, the same order InterstitialLoadCallback uses;
    // the events still arrive because they run as queued looper tasks.
    ad.show(activity);
    ad.setContentCallback(new ActivityLaunchCallback(new AbstractAdViewAdapter(), listener));
    // The first task delivers only the opened event and the second delivers the closed event.
    looper.runOneTask();
    assertEquals(1, listener.opened);
    assertEquals(0, listener.closed);
    looper.runOneTask();
    assertEquals(1, listener.closed);
  }
}
