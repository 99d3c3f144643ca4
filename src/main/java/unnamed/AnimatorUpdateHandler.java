/*
 * Applies each animation frame's value to the owner's view. The mode chosen at construction
 * selects the property that changes: alpha, uniform scale, or vertical translation.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedViewHolder owner;
    public final int mode;

    public AnimatorUpdateHandler(AnimatedViewHolder owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Modes 0 and 1 cast the animated value to Float, while mode 2 and every other mode cast
        // it to Integer, so an animator producing the other type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                AnimatedViewHolder fadeTarget = this.owner;
                Object animatedValue = valueAnimator.getAnimatedValue();
                fadeTarget.view.setAlpha(((Float) animatedValue).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                AnimatedViewHolder scaleTarget = this.owner;
                // Both axes get the same value, so 0.5 halves the view's size without distorting
                // it.
                scaleTarget.view.setScaleX(floatValue);
                scaleTarget.view.setScaleY(floatValue);
                return;
            case 2:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                this.owner.view.setTranslationY(intValue);
                return;
            // Any mode other than 0, 1 or 2 behaves exactly like mode 2.
            default:
                int fallbackIntValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                this.owner.view.setTranslationY(fallbackIntValue);
                return;
        }
    }
}
