// Stands in for AndroidX RecyclerView: makes and binds one holder per item and shows them in a scrolling two-column grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import recycler.ItemAdapter;
import recycler.ItemHolder;

/**
 * Unlike AndroidX, it creates and binds a holder for every item at once, never recycles them, and
 * lays items in a fixed two-column grid with no LayoutManager.
 */
public class RecyclerView extends ScrollView {
  public final ArrayList<ItemHolder> holders = new ArrayList<>();
  public final LinearLayout grid;
  public ItemAdapter adapter;

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    grid = new LinearLayout(context);
    grid.setOrientation(LinearLayout.VERTICAL);
    addView(grid, new LayoutParams(-1, -2));
  }

  public void setAdapter(ItemAdapter adapter) {
    for (ItemHolder holder : holders) {
      holder.ownerRecyclerView = null;
    }
    holders.clear();
    grid.removeAllViews();
    this.adapter = adapter;
    LinearLayout row = null;
    for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
      if (i % 2 == 0) {
        row = new LinearLayout(getContext());
        row.setWeightSum(2);
        grid.addView(row, new LinearLayout.LayoutParams(-1, -2));
      }
      ItemHolder holder = adapter.onCreateViewHolder(this);
      holders.add(holder);
      holder.ownerRecyclerView = this;
      adapter.onBindViewHolder(holder, i);
      ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
      row.addView(holder.itemView, new LinearLayout.LayoutParams(0, params == null ? -2 : params.height, 1));
    }
  }

  public ItemAdapter getAdapter() {
    return adapter;
  }

  public int getAdapterPositionInRecyclerView(ItemHolder holder) {
    return holder != null && holder.ownerRecyclerView == this ? holders.indexOf(holder) : -1;
  }
}
