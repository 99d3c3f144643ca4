package im.crisp.client.internal.ui.views;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout of a carousel's cards whose height wraps the tallest card laid out so far, so
 * the row keeps its height while shorter cards scroll in. resetMaxHeight starts over for another
 * message's cards.
 */
public final class WrapMaxHeightLinearLayoutManager extends LinearLayoutManager {

    private int maxHeight;

    public WrapMaxHeightLinearLayoutManager(@NonNull Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    public void resetMaxHeight() {
        maxHeight = 0;
        requestLayout();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                tallest = Math.max(tallest, getDecoratedMeasuredHeight(child));
            }
        }
        if (tallest > maxHeight) {
            maxHeight = tallest;
            requestLayout();
        }
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        super.setMeasuredDimension(widthSize,
                Math.max(heightSize, maxHeight + getPaddingTop() + getPaddingBottom()));
    }
}
