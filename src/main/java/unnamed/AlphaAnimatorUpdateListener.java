/*
 * Sets a view's alpha from the animator's current Float value on each animation frame. Values
 * below zero keep startAlpha, values past fadeThreshold snap to endAlpha, and values in between go
 * through scaleAndOffset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startAlpha;
    public final float endAlpha;
    public final float fadeThreshold;

    public AlphaAnimatorUpdateListener(View view, float startAlpha, float endAlpha, float fadeThreshold) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.fadeThreshold = fadeThreshold;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        int defaultValue = DrawableDefaults.DEFAULT_VALUE;
        float floatValue = ((Float) animatedValue).floatValue();
        float alpha = this.startAlpha;
        // The negated comparisons send a value of exactly zero, or exactly the threshold, into the
        // interpolation branch rather than the clamping ones.
        if (!(floatValue < 0.0f)) {
            float threshold = this.fadeThreshold;
            float end = this.endAlpha;
            if (!(floatValue > threshold)) {
                // The fraction is the progress through [0, threshold]. For example, threshold 0.4
                // and value 0.1 give 0.25, which scaleAndOffset combines with the end and start
                // alphas.
                alpha = StringBuilderHelpers.scaleAndOffset(end, alpha, (floatValue - 0.0f) / (threshold - 0.0f), alpha);
            } else {
                alpha = end;
            }
        }
        this.view.setAlpha(alpha);
    }
}
