/*
 * Swaps two text views around an animation. At the start the incoming view becomes visible at zero
 * alpha. At the end the outgoing view is hidden, the incoming view is reset to full alpha with no
 * vertical offset, and the owner's current index and active animator are updated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class FadeAnimationListener extends AnimatorListenerAdapter {
    public final TransitionOwner owner;
    public final int targetIndex;
    public final TextView hideView;
    public final int mode;
    public final TextView showView;

    public FadeAnimationListener(TransitionOwner owner, int targetIndex, TextView hideView, int mode,
            TextView showView) {
        this.owner = owner;
        this.targetIndex = targetIndex;
        this.hideView = hideView;
        this.mode = mode;
        this.showView = showView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.currentIndex = this.targetIndex;
        // Clearing activeAnimator tells the owner that no transition is running.
        this.owner.activeAnimator = null;
        TextView textView = this.hideView;
        if (textView != null) {
            // 4 is View.INVISIBLE, so the hidden view keeps its layout space.
            textView.setVisibility(4);
            // Only mode 1 also clears the text of the owner's helper view.
            if (this.mode == 1) {
                TextView textView2 = this.owner.helperView;
                if (textView2 != null) {
                    textView2.setText((CharSequence) null);
                }
            }
        }
        TextView textView3 = this.showView;
        if (textView3 != null) {
            textView3.setTranslationY(0.0f);
            textView3.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        TextView textView = this.showView;
        if (textView != null) {
            // 0 is View.VISIBLE. Alpha starts at 0 so the animation can bring it up.
            textView.setVisibility(0);
            textView.setAlpha(0.0f);
        }
    }
}
