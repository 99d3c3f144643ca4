/*
 * When a translation animation ends, sets the owner's view back to zero horizontal translation. It
 * then calls updateTranslation with zero, plus the offset and visibility target captured at
 * construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {

    public final SlidingViewController owner;
    public final boolean toVisible;
    public final int offset;

    @Override
    public final void onAnimationEnd(Animator animation) {
        SlidingViewController item = this.owner;
        // The view is reset before updateTranslation runs, so that update starts from zero
        // translation.
        item.view.setTranslationX(0.0F);
        item.updateTranslation(0.0F, this.offset, this.toVisible);
    }

    public TranslationAnimatorListener(SlidingViewController owner, boolean toVisible, int offset) {
        super();
        this.owner = owner;
        this.toVisible = toVisible;
        this.offset = offset;
    }

}
