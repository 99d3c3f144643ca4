/*
 * Animation listener that snaps a view property to a fixed value when the animation ends: alpha
 * for variants 0 and 1, translationX for 2, translationY for any other.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PropertySetEndListener extends AnimatorListenerAdapter {
    public final int variant;
    public final View view;
    public final float value;

    public PropertySetEndListener(View view, float value, int variant) {
        super();
        this.variant = variant;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so the view ends at value whether the animation
        // completes or is cancelled.
        switch (this.variant) {
            case 0:
                this.view.setAlpha(this.value);
                break;
            case 1:
                this.view.setAlpha(this.value);
                break;
            case 2:
                this.view.setTranslationX(this.value);
                break;
            default:
                this.view.setTranslationY(this.value);
                break;
        }
    }
}
