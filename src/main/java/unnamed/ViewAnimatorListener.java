/*
 * Listener for the move animation of one list item. On end it detaches itself and reports the move
 * as finished. It then removes the holder from the animator's moveAnimations and calls
 * dispatchFinishedWhenDone. On cancel it resets the view's translation on each axis that moved.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final RecyclerItemAnimator adapter;
    public final androidx.recyclerview.widget.i holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    public ViewAnimatorListener(RecyclerItemAnimator adapter, androidx.recyclerview.widget.i holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
        this.adapter = adapter;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        // Only a null check on adapter; nothing else happens at animation start.
        this.adapter.getClass();
    }

    @Override
    public final void onAnimationEnd(final Animator listener) {
        // The listener is detached first, so later uses of the same ViewPropertyAnimator do not
        // call back into it.
        this.animator.setListener(null);
        RecyclerItemAnimator superListener = this.adapter;
        final androidx.recyclerview.widget.i holder = this.holder;
        superListener.dispatchMoveFinished(holder);
        superListener.moveAnimations.remove(holder);
        // Runs only after the holder has been removed from moveAnimations.
        superListener.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        // A delta of 0 means the view never moved on that axis, so only axes that moved are reset
        // to 0.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }
}
