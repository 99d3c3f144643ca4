/*
 * Draws a divider drawable between RecyclerView items, taking the drawable from the theme's
 * listDivider attribute. getItemOffsets reserves room for the divider after each child: below it
 * when orientation is 1, to its right otherwise. onDraw then paints the divider into that space,
 * shifted by each child's translation. The constructor fixes orientation to 1. When the theme
 * supplies no drawable, items get zero offsets and nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends ItemDecoration {

    /**
     * Single-attribute array, so index 0 in getDrawable refers to listDivider.
     */
    public static final int[] attrs = {android.R.attr.listDivider};
    public final Rect bounds = new Rect();
    public final Drawable divider;
    public final int orientation;

    public DividerItemDecoration(Context context) {
        super();
        TypedArray typedArray = context.obtainStyledAttributes(DividerItemDecoration.attrs);
        this.divider = typedArray.getDrawable(0);
        // A missing drawable only logs a warning. The decoration stays usable but adds no space
        // and draws nothing.
        if(this.divider == null) {
            io.sentry.android.core.w0.l("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The TypedArray must be recycled once the drawable has been read from it.
        typedArray.recycle();
        this.orientation = 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
        if(this.divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if(this.orientation == 1) {
            // Each item's bottom offset grows by the divider's intrinsic height; for example, a
            // 2px divider adds 2px below every item.
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            return;
        }
        outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerViewState state) {
        if(parent.getLayoutManager() != null && this.divider != null) {
            if(this.orientation == 1) {
                // save and restore bracket the clipRect, so the clip does not carry over to later
                // drawing on the same canvas.
                c.save();
                int left;
                int right;
                // With clip-to-padding on, the divider spans only the padded width and the canvas
                // is clipped to the padded area. Otherwise the divider spans the full width.
                if(parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                }
                else {
                    right = parent.getWidth();
                    left = 0;
                }
                int childCount = parent.getChildCount();
                for(int index = 0; index < childCount; ++index) {
                    View child = parent.getChildAt(index);
                    RecyclerView.K(child, this.bounds);
                    int boundsBottom = this.bounds.bottom;
                    // The divider's bottom edge is the bounds bottom plus the rounded
                    // translationY, so it follows animated items, and its top is one intrinsic
                    // height above. For example, bottom 300, translationY 4.6 and height 2 give a
                    // divider from 303 to 305.
                    int bottom = Math.round(child.getTranslationY()) + boundsBottom;
                    this.divider.setBounds(left, bottom - this.divider.getIntrinsicHeight(), right, bottom);
                    this.divider.draw(c);
                }
                c.restore();
                return;
            }
            c.save();
            int top;
            int bottom;
            if(parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            }
            else {
                bottom = parent.getHeight();
                top = 0;
            }
            int childCount = parent.getChildCount();
            for(int index = 0; index < childCount; ++index) {
                View child = parent.getChildAt(index);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
                int boundsRight = this.bounds.right;
                // The horizontal case mirrors the vertical one. The right edge is the decorated
                // bound plus the rounded translationX, and the divider fills one intrinsic width
                // to its left.
                int right = Math.round(child.getTranslationX()) + boundsRight;
                this.divider.setBounds(right - this.divider.getIntrinsicWidth(), top, right, bottom);
                this.divider.draw(c);
            }
            c.restore();
        }
    }
}
