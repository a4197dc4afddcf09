/*
 * Handles a tap on a drawing cell. It finds the cell's current adapter position, stores the chosen
 * resource id in the shared DrawingPickState, and opens StartDrawingActivity from the chooser
 * activity. On positions divisible by four with ads enabled, it shows the activity's loading
 * dialog and requests an interstitial, handing the intent to InterstitialLoadCallback. If that
 * request throws, it dismisses the dialog and opens the activity directly.
 */
package ui.chooser;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.StartDrawingActivity;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.ads.ApplicationClass;
import com.google.android.gms.internal.ads.eb1;

import adsdk.AdRequestConfig;
import adsdk.AdRequestWrapper;

import app.callbacks.InterstitialLoadCallback;
import app.callbacks.ChooseActivityHolder;

import interstitial.InterstitialAdHandle;

import state.DrawingPickState;

public final class DrawingClickListener implements View.OnClickListener {
    public final DrawingAdapter adapter;
    public final DrawingViewHolder holder;
    public DrawingClickListener(DrawingAdapter _adapter, DrawingViewHolder _holder) {
        holder = _holder;
        adapter = _adapter;
    }
    @Override
    public final void onClick(View view) {
        DrawingAdapter drawingAdapter = adapter;
        eb1.e(drawingAdapter, "this$0");
        DrawingViewHolder viewHolder = holder;
        eb1.e(viewHolder, "this$1");
        ChooseActivityHolder listener = drawingAdapter.listener;
        // With no listener set on the adapter, taps are ignored entirely.
        if (listener != null) {
            RecyclerView recyclerView = viewHolder.ownerRecyclerView;
            int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(viewHolder);
            // -1 means the holder has no adapter position, for example when it is detached, so
            // there is nothing to open.
            if (position == -1) {
                return;
            }
            Object value = drawingAdapter.drawings.get(position);
            eb1.d(value, "get(...)");
            int drawing = ((Number) value).intValue();
            // The selection is stored before any launch branch, so each path leaves the same
            // resource chosen.
            DrawingPickState.current.useResource = true;
            DrawingPickState.current.resourceId = drawing;
            Intent intent = new Intent(listener.activity, StartDrawingActivity.class);
            // every fourth position may show an interstitial first
            if (position % 4 == 0) {
                ChooseActivity activity = listener.activity;
                // The interstitial path runs only while ApplicationClass.adsEnabled is true.
                // Positions 0, 4, 8 otherwise open the activity directly.
                if (ApplicationClass.adsEnabled) {
                    Dialog loadingDialog = activity.loadingDialog;
                    // The dialog is shown only if it exists and is not already visible.
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        Dialog loadingDialog2 = activity.loadingDialog;
                        eb1.b(loadingDialog2);
                        loadingDialog2.show();
                    }
                    try {
                        AdRequestConfig requestConfig = new AdRequestConfig(5);
                        AdRequestWrapper adRequest = new AdRequestWrapper(requestConfig);
                        // The intent goes to the load callback, not started here, on this path.
                        InterstitialAdHandle.load(activity, activity.getString(R.string.interstitial_id_admob), adRequest, new InterstitialLoadCallback(activity, intent, 0));
                    } catch (Exception e) {
                        Dialog dialog = activity.loadingDialog;
                        eb1.b(dialog);
                        dialog.dismiss();
                        // If the ad request fails, the user still reaches the drawing screen, just
                        // without the interstitial.
                        activity.startActivity(intent);
                        e.printStackTrace();
                    }
                } else {
                    activity.startActivity(intent);
                }
            } else {
                ChooseActivity activity2 = listener.activity;
                activity2.startActivity(intent);
            }
        }
    }
}
