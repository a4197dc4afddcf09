/*
 * Click listener for the terms screen's two choices, picked by kind: kind 0 stores "accepted"
 * under the terms key in the private "Preferences" store, starts MainActivity and finishes
 * TermsActivity; any other kind ends the whole task.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.MainActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.TermsActivity;
import com.google.android.gms.internal.ads.eb1;

/**
 * Kind 0 accepts the terms: the acceptance is stored, then Home opens. Any other kind declines and
 * closes the app.
 */
public final class TermsClickHandler implements View.OnClickListener {
  public final TermsActivity activity;
  public final int kind;

  public TermsClickHandler(TermsActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    TermsActivity termsActivity = this.activity;
    switch (kind) {
      case 0: {
        // The key comes from a string resource, so any code that checks acceptance must read it
        // through the same resource.
        String string = termsActivity.getString(R.string.terms_preference);
        eb1.d(string, "getString(...)");
        SharedPreferences.Editor edit = termsActivity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
        edit.putString(string, "accepted");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so MainActivity already sees the value when it starts.
        edit.apply();
        termsActivity.startActivity(new Intent(termsActivity, MainActivity.class));
        // Finishing removes TermsActivity from the back stack, so pressing back from Home does not
        // return to the terms.
        termsActivity.finish();
        return;
      }
      default:
        // finishAndRemoveTask closes every activity in this task and removes it from the recent
        // tasks list.
        termsActivity.finishAndRemoveTask();
        return;
    }
  }
}
