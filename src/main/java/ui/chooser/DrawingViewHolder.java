/*
 * Holds a cell's ImageView and wires its click handler at construction time. It passes both the
 * adapter and itself, so a click can look up the holder's current position in the adapter's list.
 */
package ui.chooser;

import android.view.View;
import android.widget.ImageView;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.google.android.gms.internal.ads.eb1;

import recycler.ItemHolder;

public final class DrawingViewHolder extends ItemHolder {
    public final ImageView image;
    public DrawingViewHolder(DrawingAdapter adapter, View view) {
        super(view);
        View child = view.findViewById(R.id.choose_adapter_img);
        eb1.d(child, "findViewById(...)");
        ImageView imageView = (ImageView) child;
        this.image = imageView;
        // Only the image view receives clicks, not the rest of the inflated item view.
        imageView.setOnClickListener(new DrawingClickListener(adapter, this));
    }
}
