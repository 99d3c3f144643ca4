/*
 * Supplies the geometry a carousel needs along one axis, reading sizes and padding from a
 * CarouselLayoutManager. It covers container size, padding, scroll range, how children are laid
 * out and shifted, and how mask rectangles are built and trimmed. Children move along x, and each
 * child's vertical extent starts at the top padding.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutStrategy extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void adjustMaskBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        // When the item ends at or before the boundary's left edge, the mask's right side is
        // floored and pulled in one more unit, so right 10.4 becomes 9. Left is then clamped so it
        // never passes right.
        if (rectF2.right <= rectF3.left) {
            float f = rectF.right;
            float floor = ((float) Math.floor((double) f)) - 1.0f;
            rectF.right = floor;
            rectF.left = Math.min(rectF.left, floor);
        }
        // Mirror case for an item that starts at or after the boundary's right edge: left 3.2
        // becomes ceil 4 plus 1, which is 5, and right is raised to at least left.
        if (rectF2.left >= rectF3.right) {
            float f2 = rectF.left;
            float ceil = ((float) Math.ceil((double) f2)) + 1.0f;
            rectF.left = ceil;
            rectF.right = Math.max(ceil, rectF.right);
        }
    }

    @Override
    public final void clipOverlappingItems(RectF rectF, RectF rectF2, RectF rectF3) {
        // When the item straddles the boundary's left edge, both lefts move right by the overlap;
        // item [5, 20] with an edge at 8 shifts both lefts by 3.
        if (rectF2.left < rectF3.left && rectF2.right > rectF3.left) {
            float f = rectF3.left - rectF2.left;
            rectF.left += f;
            rectF2.left += f;
        }
        if (rectF2.right > rectF3.right && rectF2.left < rectF3.right) {
            float f2 = rectF2.right - rectF3.right;
            // The rights shrink by the overflow but are clamped at their lefts, so neither
            // rectangle gets a negative width.
            rectF.right = Math.max(rectF.right - f2, rectF.left);
            rectF2.right = Math.max(rectF2.right - f2, rectF2.left);
        }
    }

    @Override
    public final RectF createMaskRect(float f, float f2, float f3, float f4) {
        // The mask is inset by f4 on both horizontal sides, so f2 100 and f4 10 give left 10 and
        // right 90, and it spans 0 to f vertically.
        return new RectF(f4, 0.0f, f2 - f4, f);
    }

    @Override
    public final int getContainerHeight() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        return carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom();
    }

    @Override
    public final int getContainerWidth() {
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getScrollRange() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // In a right-to-left layout the range is the full width; otherwise it is 0.
        if (carouselLayoutManager.isLayoutRtl()) {
            return carouselLayoutManager.getWidth();
        }
        return 0;
    }

    @Override
    public final int getStartAxisPadding() {
        return 0;
    }

    @Override
    public final int getTopPadding() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public final void layoutChild(View view, int i, int i2) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        int paddingTop = carouselLayoutManager.getPaddingTop();
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Left and right come from the caller. The top is the top padding, and the bottom adds the
        // decorated measured height and both vertical margins to it.
        carouselLayoutManager.layoutDecoratedWithMargins(view, i, paddingTop, i2, carouselLayoutManager.getDecoratedMeasuredHeight(view) + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + paddingTop);
    }

    @Override
    public final void offsetChild(View view, Rect rect, float f, float f2) {
        float f3 = rect.left;
        // Shifts the view by f2 minus (rect.left + f), so rect.left 10, f 5 and f2 30 move it by
        // 15; the float difference is truncated toward zero.
        view.offsetLeftAndRight((int) (f2 - (f3 + f)));
    }
}
