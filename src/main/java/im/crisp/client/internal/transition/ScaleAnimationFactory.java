/*
 * Builds a horizontal scale animator for the Material transition framework, growing a view from
 * zero to its current scale when it appears and shrinking it to zero when it disappears. Both
 * directions share one helper that pins the pivot to the view's end edge, scales relative to the
 * scaleX the view already had, and restores that value when the animation ends.
 */
package im.crisp.client.internal.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import im.crisp.client.internal.ui.ResourceUtils;

import com.google.android.material.transition.VisibilityAnimatorProvider;

/**
 * It creates an horizontal-scale animation that expands/shrinks from the horizontal end of the View.
 */
final class ScaleAnimationFactory implements VisibilityAnimatorProvider {

    public ScaleAnimationFactory() {}

    @NonNull
    @Override
    public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        return createScaleAnimator(view, 0.0F, 1.0F);
    }

    @NonNull
    @Override
    public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        return createScaleAnimator(view, 1.0F, 0.0F);
    }

    private static Animator createScaleAnimator(
            final View view, final float fromScale, final float toScale) {
        final boolean isLayoutRtl = ResourceUtils.isRtl(view.getContext());
        // The pivot is the right edge (the width) in left-to-right layouts and the left edge (0)
        // in right-to-left ones. It is read from the current width, so an unmeasured view of width
        // 0 pivots at 0.
        view.setPivotX(isLayoutRtl ? 0.0F : view.getWidth());
        // Both ends are multiplied by this value; a view at scaleX 0.8 that appears animates from
        // 0 to 0.8, not to 1.0.
        final float startScale = view.getScaleX();
        // Make a horizontal scale animation so that the view expands/shrinks horizontally.
        final Animator horizontalScaleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        PropertyValuesHolder.ofFloat(
                                View.SCALE_X, fromScale * startScale, toScale * startScale));
        horizontalScaleAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Resets the scale back to the original value.
                        view.setScaleX(startScale);
                    }
                });

        return horizontalScaleAnimator;
    }
}
