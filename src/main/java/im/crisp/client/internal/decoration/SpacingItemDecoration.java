package im.crisp.client.internal.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.ui.ResourceUtils;


/**
 * Applies spacing before the first item and after the last one.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only 1 counts as vertical; every other value is laid out horizontally.
     */
    private final int orientation;
    private final int spacing;

    /**
     * Constructor.
     *
     * @param context     Context.
     * @param orientation Layout orientation, 1 for vertical, anything else for horizontal.
     * @param spacing     Spacing at both ends of the list (dp).
     */
    public SpacingItemDecoration(
            @androidx.annotation.NonNull final Context context,
            final int orientation,
            final int spacing) {
        this.orientation = orientation;
        // The spacing is converted from dp to pixels once, here, and stored in pixels.
        this.spacing = ResourceUtils.dpToPx(context, spacing);
    }

    @Override
    public void getItemOffsets(
            @androidx.annotation.NonNull final Rect outRect,
            @androidx.annotation.NonNull final View view,
            @androidx.annotation.NonNull final RecyclerView parent,
            @androidx.annotation.NonNull final RecyclerView.State state) {
        // obtain item position
        final int position = parent.getChildAdapterPosition(view);

        // A single item is both first and last, so it gets spacing on both sides.
        final int itemCount = parent.getAdapter().getItemCount();
        final boolean isFirst = position == 0;
        final boolean isLast = position == itemCount - 1;
        final boolean isRtl = ResourceUtils.isRtl(view.getContext());

        // 1 is the vertical orientation
        if (orientation == 1) {
            outRect.top = isFirst ? spacing : 0;
            outRect.bottom = isLast ? spacing : 0;
            outRect.right = outRect.left = 0;
        } else {
            outRect.top = outRect.bottom = 0;
            // In RTL, the first item sits at the right edge, so the leading and trailing sides are
            // swapped.
            if (isRtl) {
                outRect.right = isFirst ? spacing : 0;
                outRect.left = isLast ? spacing : 0;
            } else {
                outRect.left = isFirst ? spacing : 0;
                outRect.right = isLast ? spacing : 0;
            }
        }
    }
}
