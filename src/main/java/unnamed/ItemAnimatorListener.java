/*
 * Watches one item view's animation on behalf of RecyclerItemAnimator, in one of two modes fixed
 * by the constructor: mode 0 for a removal and mode 1 for an addition. When the animation ends, it
 * detaches itself from the ViewPropertyAnimator and reports the holder finished. It then removes
 * the holder from the owner's matching removeAnimations or addAnimations list and calls
 * dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    // 0 tracks a removal animation, 1 an addition animation
    public final int mode;
    public final RecyclerItemAnimator itemAnimator;
    public final androidx.recyclerview.widget.i holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimation;

    /**
     * This builds removal mode. It differs from the addition constructor only in the order of the
     * View and ViewPropertyAnimator parameters, so swapping those arguments silently picks the
     * other mode.
     */
    public ItemAnimatorListener(RecyclerItemAnimator recyclerItemAnimator, androidx.recyclerview.widget.i holder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.mode = 0;
        this.holder = holder;
        this.viewAnimation = viewPropertyAnimator;
        this.view = view;
        this.itemAnimator = recyclerItemAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only addition mode restores full alpha on cancel, so a cancelled addition leaves the
        // view fully opaque; removal defers to the adapter's behaviour.
        switch (this.mode) {
            case 1:
                this.view.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                // Clearing the listener stops this object from receiving events from later
                // animations run on the same view's animator. Only the removal path also resets
                // alpha to 1 before reporting.
                this.viewAnimation.setListener(null);
                this.view.setAlpha(1.0f);
                RecyclerItemAnimator owner = this.itemAnimator;
                androidx.recyclerview.widget.i holder = this.holder;
                // The holder is reported finished before it leaves the pending list.
                // dispatchFinishedWhenDone runs last, so it sees the list without this holder.
                owner.dispatchAnimationFinished(holder);
                owner.removeAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
            }
            default: {
                this.viewAnimation.setListener(null);
                RecyclerItemAnimator owner = this.itemAnimator;
                androidx.recyclerview.widget.i holder = this.holder;
                owner.dispatchAnimationFinished(holder);
                owner.addAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.itemAnimator.getClass();
                return;
            default:
                this.itemAnimator.getClass();
                return;
        }
    }

    public ItemAnimatorListener(RecyclerItemAnimator recyclerItemAnimator, androidx.recyclerview.widget.i holder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.mode = 1;
        this.holder = holder;
        this.view = view;
        this.viewAnimation = viewPropertyAnimator;
        this.itemAnimator = recyclerItemAnimator;
    }
}
