/*
 * Links a seek bar to the opacity of StartDrawingActivity's drawing image; the start and stop
 * callbacks do nothing beyond the seekBar check.
 */
package app.callbacks;

import android.view.View;
import android.widget.SeekBar;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.StartDrawingActivity;
import com.google.android.gms.internal.ads.eb1;

public final class OpacitySeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final StartDrawingActivity activity;

    public OpacitySeekListener(StartDrawingActivity startDrawingActivity) {
        this.activity = startDrawingActivity;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        eb1.e(seekBar, "seekBar");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        eb1.e(seekBar, "seekBar");
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        eb1.e(seekBar, "seekBar");
        View drawingImage = this.activity.drawingImage;
        eb1.b(drawingImage);
        // Progress is divided by ten to get the alpha, so progress 7 gives 0.7 and progress 10
        // gives fully opaque 1.0.
        drawingImage.setAlpha(progress / 10.0f);
    }
}
