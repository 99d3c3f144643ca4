/*
 * Mutable holder for a RecyclerView view holder and four ints named left, top, right and bottom.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewportBounds {
   public RecyclerView.ViewHolder holder;
   public int left;
   public int top;
   public int right;
   public int bottom;
}
