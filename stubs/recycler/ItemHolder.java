// Stands in for AndroidX RecyclerView.ViewHolder: one item view and the list that owns it.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder {
  public final View itemView;
  public RecyclerView ownerRecyclerView;

  public ItemHolder(View itemView) {
    if (itemView == null) {
      throw new IllegalArgumentException("itemView may not be null");
    }
    this.itemView = itemView;
  }
}
