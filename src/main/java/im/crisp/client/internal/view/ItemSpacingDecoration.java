/*
 * Computes per-item offsets so that neighbouring RecyclerView items are spaced apart, with no
 * outer spacing at either end. Every non-first item gets spacing on its leading side and every
 * non-last item on its trailing side, so with 8px spacing the gap between two items is 16px.
 */
package im.crisp.client.internal.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.ui.ResourceUtils;


/**
 * Adds a spacing between the items of a {@link RecyclerView}, none before the first and after the last item.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Orientation of the {@link RecyclerView} associated to the decoration.
     */
    private final int orientation;

    /**
     * Spacing in pixels.
     */
    private final int spacing;

    public ItemSpacingDecoration(@NonNull Context context, int orientation, int spacingDp) {
        this.orientation = orientation;
        // Converted to pixels once, at construction.
        spacing = ResourceUtils.dpToPx(context, spacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position gets -1, which matches neither first nor, unless the
        // adapter is empty, last, so it gets spacing on both sides.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        boolean first = position == 0;
        // A single item is both first and last and gets no offset at all.
        boolean last = position == count - 1;
        boolean rtl = ResourceUtils.isRtl(view.getContext());
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = first ? 0 : spacing;
            outRect.bottom = last ? 0 : spacing;
        } else {
            // RecyclerView.HORIZONTAL
            outRect.top = 0;
            outRect.bottom = 0;
            // In right-to-left layouts the first item sits at the right edge, so the leading and
            // trailing sides swap.
            if (rtl) {
                outRect.right = first ? 0 : spacing;
                outRect.left = last ? 0 : spacing;
            } else {
                outRect.left = first ? 0 : spacing;
                outRect.right = last ? 0 : spacing;
            }
        }
    }
}
