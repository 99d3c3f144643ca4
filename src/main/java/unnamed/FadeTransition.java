/*
 * Builds ValueAnimators that fade a view in or out. Each animator runs a 0-to-1 fraction that
 * feeds AlphaAnimatorUpdateListener with start and end alpha values. A PropertySetEndListener is
 * given the view's resting alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition implements AnimationFactory {

    public float startAlpha;

    @Override
    public final Animator createAppear(ViewGroup viewGroup, View view) {
        float alpha;
        float startAlpha;

        // A fully transparent view would give a fade with no visible change, so 1 is used instead.
        // For example, alpha 0.5 is kept and alpha 0 becomes 1.
        if (view.getAlpha() == 0.0f) {
            alpha = 1.0f;
        } else {
            alpha = view.getAlpha();
        }

        // The field value becomes the listener's fourth argument; createDisappear passes 1 there
        // instead.
        startAlpha = this.startAlpha;

        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);

        ofFloat.addUpdateListener(new AlphaAnimatorUpdateListener(view, 0.0f, alpha, startAlpha));
        ofFloat.addListener(new PropertySetEndListener(view, alpha, 0));

        return ofFloat;
    }

    @Override
    public final Animator createDisappear(ViewGroup viewGroup, View view) {
        float alpha;

        if (view.getAlpha() == 0.0f) {
            alpha = 1.0f;
        } else {
            alpha = view.getAlpha();
        }

        float f = 1.0f;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, f);

        // Runs the opposite way from createAppear: from the resting alpha down to 0.
        ofFloat.addUpdateListener(new AlphaAnimatorUpdateListener(view, alpha, 0.0f, f));
        ofFloat.addListener(new PropertySetEndListener(view, alpha, 0));

        return ofFloat;
    }
}
