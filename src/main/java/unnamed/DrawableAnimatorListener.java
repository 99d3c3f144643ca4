/*
 * Redraws a drawable on animator frames when its animation state reports a change.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlMessage$ force;
    public final AnimationState vectorDrawable;

    public DrawableAnimatorListener(ControlMessage$ force, AnimationState vectorDrawable) {
        this.force = force;
        this.vectorDrawable = vectorDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Drawable force = this.force;
        Objects.requireNonNull(force);
        AnimationState animationState = this.vectorDrawable;
        // Invalidates only when update(true) reports a change, there is at least one frame and the
        // drawable is visible, so hidden or frameless animations cause no redraw.
        if (animationState.update(true) && animationState.frameCount != 0 && force.isVisible()) {
            force.invalidateSelf();
        }
    }
}
