/*
 * Two-step loader for the chooser list, picked by kind. Kind 12 appends six drawable ids to
 * ChooseActivity.items, posts a kind 13 copy of itself to the handler and shuts the executor down
 * when it is an ExecutorService. Any other kind builds a DrawingAdapter over those items, sets a
 * ChooseActivityHolder as its listener and attaches it to recyclerView. Because the post follows
 * the loop, the adapter is always built from a complete list.
 */
package tasks;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities.ChooseActivity;
import com.google.android.gms.internal.ads.eb1;

import app.callbacks.ChooseActivityHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import ui.chooser.DrawingAdapter;

/**
 * Kind 12 runs on the executor and fills the activity's items with the drawings' drawable ids, then
 * posts kind 13 through the handler, which gives the list its adapter on the main thread.
 */
public final class BackgroundTask implements Runnable {
  public final ChooseActivity activity;
  public final Handler handler;
  public final Executor executor;
  public final int kind;

  public BackgroundTask(ChooseActivity activity, Handler handler, Executor executor, int kind) {
    this.activity = activity;
    this.handler = handler;
    this.executor = executor;
    this.kind = kind;
  }

  @Override
  public final void run() {
    ChooseActivity chooseActivity = this.activity;
    switch (kind) {
      case 12: {
        // Ids are appended, not replaced, so running kind 12 twice for the same activity lists
        // each drawing twice.
        int[] drawings = {R.drawable.drawing_1, R.drawable.drawing_2, R.drawable.drawing_3,
            R.drawable.drawing_4, R.drawable.drawing_5, R.drawable.drawing_6};
        for (int drawing : drawings) {
          chooseActivity.items.add(drawing);
        }
        // The copy keeps the same activity, handler and executor, and kind 13 takes the default
        // branch.
        handler.post(new BackgroundTask(chooseActivity, handler, executor, 13));
        // shutdown() lets this running task finish but accepts no new work; a plain Executor has
        // no shutdown and is left as it is.
        if (executor instanceof ExecutorService) {
          ((ExecutorService) executor).shutdown();
        }
        return;
      }
      default: {
        DrawingAdapter adapter = new DrawingAdapter(chooseActivity, chooseActivity.items);
        // The listener is set before the adapter reaches the list, so item clicks are handled from
        // the first bind.
        adapter.listener = new ChooseActivityHolder(chooseActivity);
        RecyclerView recyclerView = chooseActivity.recyclerView;
        eb1.b(recyclerView);
        recyclerView.setAdapter(adapter);
        return;
      }
    }
  }
}
