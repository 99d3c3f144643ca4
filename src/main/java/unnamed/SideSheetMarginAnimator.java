/*
 * Animator update listener that runs on each frame. It derives a margin value from the animation
 * fraction and applies it to the view's layout params through the side sheet behavior's edge
 * delegate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int startValue;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final View view;
    public final SideSheetBehavior behavior;

    public SideSheetMarginAnimator(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startValue, View view) {
        this.behavior = sideSheetBehavior;
        this.marginParams = marginLayoutParams;
        this.startValue = startValue;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SheetEdgeDelegate delegate = this.behavior.b;
        // LerpUtils.c receives startValue, the current fraction and 0, so the value depends on how
        // far the animation has run.
        int intValue = LerpUtils.c(this.startValue, valueAnimator.getAnimatedFraction(), 0);
        ViewGroup.MarginLayoutParams params = this.marginParams;
        delegate.k0(params, intValue);
        // Changing the params alone does not lay the view out again, so a layout pass is requested
        // after each update.
        this.view.requestLayout();
    }
}
