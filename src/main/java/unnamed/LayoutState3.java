/*
 * Mutable cursor for laying out list items: position and direction say which adapter position to
 * fetch next. scrapList, when set, limits fetching to already scrapped views. nextViewFromScrap
 * returns the next view and moves the cursor. With a scrap list it jumps to the nearest remaining
 * scrapped position through updateAnchorPosition.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutState3 {
    public boolean hasPending;
    public int offset;
    public int available;
    public int position;
    public int direction;
    public int extraSpace;
    public int scrollOffset;
    public int lastScrolled;
    public int layoutDirection;
    public int scrapCount;
    /**
     * When non-null, views come only from this list and the recycler is not consulted.
     */
    public List scrapList;
    public boolean infinite;

    // Moves the position to the nearest scrapped view ahead in the layout direction, or -1 if none
    public final void updateAnchorPosition(View view) {
        int size = scrapList.size();
        View closest = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View itemView = ((androidx.recyclerview.widget.i) scrapList.get(i)).itemView;
            RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.viewHolder.isRemoved()) {
                // Multiplying by direction makes views ahead of the cursor non-negative. For
                // example, with position 5 and direction -1, a view at 3 gives 2 and counts, while
                // one at 7 gives -2 and is skipped.
                int distance = (layoutParams.viewHolder.getLayoutPosition() - position) * direction;
                if (distance >= 0 && distance < minDistance) {
                    closest = itemView;
                    // An exact match cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    }
                    minDistance = distance;
                }
            }
        }
        if (closest == null) {
            // -1 signals that no scrapped view lies ahead.
            position = -1;
            return;
        }
        position = ((RecyclerLayoutParams) closest.getLayoutParams()).viewHolder.getLayoutPosition();
    }

    public final View nextViewFromScrap(androidx.recyclerview.widget.g recycler) {
        List scrap = this.scrapList;
        if (scrap != null) {
            int size = scrap.size();
            for (int i = 0; i < size; i++) {
                View itemView = ((androidx.recyclerview.widget.i) this.scrapList.get(i)).itemView;
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) itemView.getLayoutParams();
                // Only a live scrapped view at exactly the cursor position is returned; the cursor
                // then moves to the next one ahead, this view excluded.
                if (!layoutParams.viewHolder.isRemoved() && position == layoutParams.viewHolder.getLayoutPosition()) {
                    updateAnchorPosition(itemView);
                    return itemView;
                }
            }
            // No scrapped view matches, and the recycler is not asked as a fallback.
            return null;
        }
        // Without a scrap list, the recycler supplies the view for position and the cursor steps
        // by direction, e.g. from 4 to 5 when direction is 1.
        View view = recycler.d(position);
        position += direction;
        return view;
    }
}
