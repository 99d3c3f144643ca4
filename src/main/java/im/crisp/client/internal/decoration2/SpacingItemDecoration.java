/*
 * Makes RecyclerView items overlap: each item except the one at adapter position 0 gets a negative
 * start offset equal to the spacing, converted from dp to pixels on every call and applied to the
 * right side in right-to-left layouts and to the left side otherwise.
 */
package im.crisp.client.internal.decoration2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.ui.ResourceUtils;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Overlap amount in dp; getItemOffsets converts it to pixels.
     */
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final Context context = view.getContext();
        final int index = parent.getChildAdapterPosition(view);

        // every item after the first overlaps the previous one by the spacing
        final boolean isFirst = index == 0;
        final int offset = isFirst ? 0 : -ResourceUtils.dpToPx(context, spacing);
        if (ResourceUtils.isRtl(context)) {
            outRect.right = offset;
        } else {
            outRect.left = offset;
        }
    }

}
