/*
 * Animator callback that serves two roles for an IndeterminateAnimatorDelegate, chosen by kind.
 * With kind 1, the end of the animation cancels the delegate at once and then hands the delegate's
 * drawable to its completion callback. With kind 0, each repeat advances the delegate's color
 * index. Any other kind only passes the events through to the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener
extends AnimatorListenerAdapter {
    public final IndeterminateAnimatorDelegate owner;
    public final int kind;

    public AnimatorListener(IndeterminateAnimatorDelegate delegate, int n) {
        this.kind = n;
        this.owner = delegate;
        super();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            default: {
                super.onAnimationEnd(animator);
                return;
            }
            case 1: 
        }
        super.onAnimationEnd(animator);
        IndeterminateAnimatorDelegate delegate = this.owner;
        delegate.cancelImmediately();
        AnimationCallback callback = delegate.completeCallback;
        // The completion callback is optional, and a null one means nobody is notified.
        if (callback != null) {
            callback.onComplete((IndicatorDrawable)delegate.drawable);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            default: {
                super.onAnimationRepeat(animator);
                return;
            }
            case 0: {
                super.onAnimationRepeat(animator);
                IndeterminateAnimatorDelegate delegate = this.owner;
                // Advances the index by the number of segment delays and wraps it by the color
                // count, so with index 2, 4 delays and 3 colors it becomes (2+4)%3 = 0.
                delegate.colorIndex = (delegate.colorIndex + IndeterminateAnimatorDelegate.SEGMENT_DELAYS.length) % delegate.spec.indicatorColors.length;
                return;
            }
        }
    }
}
