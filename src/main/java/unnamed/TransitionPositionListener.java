/*
 * An animation and transition listener that puts a view at a fixed translation and stores the
 * view's on-screen position as a tag on a second view, under the transition_position key. The
 * constructor takes over any position array already in that tag and clears it. captureValues
 * records the screen position into the tag and saves the current translation before jumping to the
 * target. restoreValues puts the saved translation back. When the transition ends or pauses and
 * the animation was never cancelled, the tag is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.appsflyer.R;

public final class TransitionPositionListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final float targetX;
    public final float targetY;
    public float savedX;
    public float savedY;
    public final View view;
    public final View tagView;
    public int[] position;
    public boolean interrupted;

    public TransitionPositionListener(View view, View tag, float x, float y) {
        this.view = view;
        this.tagView = tag;
        this.targetX = x;
        this.targetY = y;
        // An array left by an earlier listener is reused so captureValues can fill it without
        // allocating. The tag is cleared so the array does not stay on the view while this
        // listener holds it.
        this.position = (int[])tag.getTag(R.id.transition_position);
        if (this.position != null) {
            tag.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Marks the run as interrupted so onTransitionEnd keeps the tag, then snaps the view to
        // the target translation.
        this.interrupted = true;
        float x = this.targetX;
        View view = this.view;
        view.setTranslationX(x);
        view.setTranslationY(this.targetY);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed run leaves the translation where the animation put it. Only a forward finish
        // snaps the view to the target.
        if (!isReverse) {
            View view = this.view;
            view.setTranslationX(this.targetX);
            view.setTranslationY(this.targetY);
        }
    }

    @Override
    public final void onTransitionCancel(AnimatorSet2 transition) {
    }

    @Override
    public final void onTransitionEnd(AnimatorSet2 transition) {
        if (!this.interrupted) {
            this.tagView.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public final void onTransitionPause(AnimatorSet2 transition) {
        // Pausing is treated like ending: the tag is cleared unless the animation was cancelled.
        this.onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionStart(AnimatorSet2 transition) {
    }

    @Override
    public final void captureValues() {
        // A two-element array is allocated only when none was inherited. getLocationOnScreen fills
        // x at index 0 and y at index 1.
        if (this.position == null) {
            this.position = new int[2];
        }
        this.view.getLocationOnScreen(this.position);
        this.tagView.setTag(R.id.transition_position, this.position);
        View view = this.view;
        // The current translation is saved before moving to the target, so restoreValues can
        // return the view to where it was.
        this.savedX = view.getTranslationX();
        this.savedY = view.getTranslationY();
        view.setTranslationX(this.targetX);
        view.setTranslationY(this.targetY);
    }

    @Override
    public final void restoreValues() {
        float x = this.savedX;
        View view = this.view;
        view.setTranslationX(x);
        view.setTranslationY(this.savedY);
    }
}
