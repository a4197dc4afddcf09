/*
 * Checks both terms buttons. Accepting stores a non-empty value under terms_preference in the
 * Preferences file, opens MainActivity and finishes; declining finishes without starting anything.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {
  @Test
  public void acceptStoresTheAcceptanceAndOpensHome() {
    TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
    terms.acceptButton.performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    assertTrue(terms.isFinishing());
    String stored = terms.getSharedPreferences("Preferences", 0).getString(terms.getString(R.string.terms_preference), "");
    // Only non-emptiness is checked here, not the exact stored value.
    assertTrue(!stored.isEmpty());
  }

  @Test
  public void declineClosesTheApp() {
    TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
    terms.declineButton.performClick();
    assertTrue(terms.isFinishing());
    assertNull(shadowOf(terms).getNextStartedActivity());
  }
}
