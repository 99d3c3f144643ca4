/*
 * Reports the start or end of an animation to the owner's state tracker, depending on mode. The
 * other callback of each mode falls through to the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    // 0 reports the start of the animation, 1 its end
    public final int mode;
    public final AnimatorOwner owner;

    public VisibilityAnimatorListener(AnimatorOwner owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only mode 1 sets animating to false at the end. Mode 0 leaves the end to the superclass,
        // so a single listener never reports both edges.
        switch (this.mode) {
            case 1:
                this.owner.stateTracker.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.owner.stateTracker.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
