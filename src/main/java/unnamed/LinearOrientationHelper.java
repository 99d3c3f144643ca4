/*
 * Maps RecyclerView layout-manager measurements onto a single axis. Orientation 0 reads the
 * horizontal values (left, right, width), and any other value reads the vertical ones. Each method
 * switches on the orientation, which is fixed at construction, and delegates to the layout manager
 * passed to the superclass. Child edges and sizes include the decorations reported by the layout
 * manager plus the child's margins. This lets layout code compare positions along the scroll axis
 * without knowing which axis that is. Each child method casts the child's layout params to
 * RecyclerLayoutParams, so every child passed in must carry that type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearOrientationHelper extends OrientationHelperBase {
    /**
     * 0 selects the horizontal axis, and every other value, not only 1, takes the vertical branch.
     */
    public final int orientation;

    public LinearOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public final int getDecoratedEnd(View child) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedRight(child) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).rightMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedBottom(child) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View child) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(child) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).rightMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(child) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View child) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(child) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).topMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).bottomMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(child) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).leftMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).rightMargin;
        }
    }

    @Override
    public final int getDecoratedStart(View child) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedLeft(child) - ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).leftMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) child.getLayoutParams();
                return layoutManager.getDecoratedTop(child) - ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).topMargin;
        }
    }

    @Override
    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth();
            default:
                return this.layoutManager.getHeight();
        }
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidthMode();
            default:
                return this.layoutManager.getHeightMode();
        }
    }

    @Override
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getHeightMode();
            default:
                return this.layoutManager.getWidthMode();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                return (this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft()) - this.layoutManager.getPaddingRight();
            default:
                return (this.layoutManager.getHeight() - this.layoutManager.getPaddingTop()) - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getTransformedEndWithDecoration(View child) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.getTransformedBoundingBox(child, true, this.tmpRect);
                return this.tmpRect.right;
            default:
                this.layoutManager.getTransformedBoundingBox(child, true, this.tmpRect);
                return this.tmpRect.bottom;
        }
    }

    @Override
    public final int getTransformedStartWithDecoration(View child) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.getTransformedBoundingBox(child, true, this.tmpRect);
                return this.tmpRect.left;
            default:
                this.layoutManager.getTransformedBoundingBox(child, true, this.tmpRect);
                return this.tmpRect.top;
        }
    }

    @Override
    public final void offsetChildren(int amount) {
        RecyclerView.LayoutManager manager;
        switch (this.orientation) {
            case 0:
                manager = this.layoutManager;
                manager.offsetChildrenHorizontal(amount);
                return;
            default:
                manager = this.layoutManager;
                manager.offsetChildrenVertical(amount);
                return;
        }
    }
}
