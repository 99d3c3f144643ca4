/*
 * Applies each ValueAnimator frame to the target's view: mode 0 sets the view's alpha, and any
 * other mode sets scaleX and scaleY to the same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ClearTextIconDelegate target;

    public ViewAnimatorUpdateListener(ClearTextIconDelegate target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                AnimatedView animatedView = this.target;
                animatedView.getClass();
                // The animated value must be a Float; any other type throws ClassCastException,
                // and null throws on unboxing.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                animatedView.view.setAlpha(floatValue);
                return;
            }
            default: {
                AnimatedView animatedView2 = this.target;
                animatedView2.getClass();
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                View view = animatedView2.view;
                // Both axes get the same value, so the view scales uniformly.
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            }
        }
    }
}
