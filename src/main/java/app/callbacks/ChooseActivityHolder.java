/*
 * Holds one ChooseActivity in a final field and does nothing else.
 */
package app.callbacks;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;

public final class ChooseActivityHolder {
    public final ChooseActivity activity;

    public ChooseActivityHolder(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }
}
