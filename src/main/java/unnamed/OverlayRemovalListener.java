/*
 * Keeps an overlay view on a host ViewGroup for the life of an animation. When the animation
 * starts in reverse, the overlay is added and recorded as a tag on the target view. It is taken
 * off on pause and put back on resume. When the animation or transition ends, it is removed and
 * the tag is cleared. overlayShown tracks whether that cleanup is still pending.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.appsflyer.R;

public final class OverlayRemovalListener
extends AnimatorListenerAdapter
implements TransitionCallbacks {
    public final OverlayTransition animator;
    /**
     * Starts true, so a transition end that comes before any reverse start still removes the
     * overlay.
     */
    public boolean overlayShown = true;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View targetView;

    public OverlayRemovalListener(OverlayTransition animator, ViewGroup overlayHost, View overlayView, View targetView) {
        super();
        this.animator = animator;
        this.overlayHost = overlayHost;
        this.overlayView = overlayView;
        this.targetView = targetView;
    }

    @Override
    public final void detachListener(AnimatorSet2 animatorSet2) {
        animatorSet2.removeListener(this);
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionResume(AnimatorSet2 animatorSet2) {
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionEnd(AnimatorSet2 animatorSet2) {
        // Only the transition end checks the flag; the animation end callbacks clean up without
        // it.
        if (this.overlayShown) {
            this.restoreOverlay();
        }
    }

    /**
     * Clears the saved tag, takes the overlay off the host and marks the cleanup as done.
     */
    public final void restoreOverlay() {
        this.targetView.setTag(R.id.save_overlay_view, null);
        this.overlayHost.getOverlay().remove(this.overlayView);
        this.overlayShown = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.restoreOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // Pausing only detaches the view; the tag and overlayShown stay as they are, so resume can
        // put the view back.
        this.overlayHost.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View overlayView = this.overlayView;
        // A view with no parent is added back. A view already attached to a parent cannot be added
        // again, so the transition is cancelled instead.
        if (overlayView.getParent() == null) {
            ViewOverlays.add(this.overlayHost, overlayView);
            return;
        }
        this.animator.cancel();
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // Only a reverse start adds the overlay; a forward start leaves the views untouched.
        if (isReverse) {
            View targetView = this.targetView;
            View overlayView = this.overlayView;
            targetView.setTag(R.id.save_overlay_view, overlayView);
            ViewOverlays.add(this.overlayHost, overlayView);
            this.overlayShown = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // Only a forward end removes the overlay; when a reverse run ends, the overlay stays
        // shown.
        if (!isReverse) {
            this.restoreOverlay();
        }
    }
}
