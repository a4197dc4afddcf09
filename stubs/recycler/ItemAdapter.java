// Stands in for AndroidX RecyclerView.Adapter.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter {
  public abstract int getItemCount();

  public abstract void onBindViewHolder(ItemHolder holder, int position);

  /**
   * No viewType argument, unlike RecyclerView.
   */
  public abstract ItemHolder onCreateViewHolder(RecyclerView parent);
}
