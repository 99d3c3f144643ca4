/*
 * Drives the clear-text end icon of a text input layout. q builds a scale-plus-fade-in AnimatorSet
 * and a separate fade-out animator, and l binds the EditText and sets the first visibility without
 * animation. a and o then pick between the two animations, and shouldShowEndIcon decides from
 * focus and text. q must run before animateToVisible, because both animators are created there.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.appsflyer.R;

public final class ClearTextEndIconDelegate extends AnimatedView {
    public final int fadeDuration;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator linearInterpolator;
    public final int scaleDuration;
    /**
     * Null until l binds a field; while null, shouldShowEndIcon returns false and r does nothing.
     */
    public EditText editText;
    /**
     * Both animators are created in q and used unguarded by animateToVisible.
     */
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public final PromptClickListener clickListener = new PromptClickListener(this, 0);
    public final FocusListener focusListener = new FocusListener(this, 0);

    public ClearTextEndIconDelegate(InputLayoutHolder inputLayout) {
        super(inputLayout);
        // Both durations read the same theme attribute and differ only in the last argument
        // passed, 100 for the fade and 150 for the scale.
        this.fadeDuration = yx3.g0(inputLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.scaleDuration = yx3.g0(inputLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = yx3.h0(inputLayout.getContext(), R.attr.motionEasingLinearInterpolator, zu0.a);
        this.emphasizedInterpolator = yx3.h0(inputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, zu0.d);
    }

    public final void animateToVisible(boolean z) {
        // z2 is true when b.d() already equals the requested state; the animation is then started
        // and ended at once, so it jumps to its final values instead of playing.
        boolean z2 = b.d() == z;
        // Showing starts the set only if it is not already running, cancelling any fade-out first;
        // a second show request while the set runs does nothing.
        if (z && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (z2) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (z) {
            return;
        }
        // Hiding cancels any show in progress before starting the fade-out, so the two never play
        // at once.
        this.animatorSet.cancel();
        this.fadeOutAnimator.start();
        if (z2) {
            this.fadeOutAnimator.end();
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        if (editText == null) {
            return false;
        }
        // Visible only while the field or d has focus and the field either holds text or b.p is
        // non-null; for example, a focused empty field with null b.p gives false.
        return (editText.hasFocus() || d.hasFocus()) && (this.editText.getText().length() > 0 || b.p != null);
    }

    @Override
    public final void a() {
        // a and o split the work on b.p: with b.p null, a recomputes from focus and text; with b.p
        // set, only o acts, passing its flag straight through.
        if (this.b.p != null) {
            return;
        }
        animateToVisible(shouldShowEndIcon());
    }

    @Override
    public final int c() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int d() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener f() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener g() {
        return this.focusListener;
    }

    @Override
    public final void l(EditText editText) {
        this.editText = editText;
        this.a.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void o(boolean z) {
        if (this.b.p == null) {
            return;
        }
        animateToVisible(z);
    }

    @Override
    public final void q() {
        // The show animation plays a scale from 0.8 to 1.0 on the emphasized curve together with
        // an alpha from 0 to 1 on the linear curve.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.emphasizedInterpolator);
        valueAnimatorOfFloat.setDuration(this.scaleDuration);
        valueAnimatorOfFloat.addUpdateListener(new ViewAnimatorUpdateListener(this, 1));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat2.setInterpolator(this.linearInterpolator);
        valueAnimatorOfFloat2.setDuration(this.fadeDuration);
        valueAnimatorOfFloat2.addUpdateListener(new ViewAnimatorUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        this.animatorSet.addListener(new VisibilityAnimatorListener(this, 0));
        // The hide animation is alpha 1 to 0 only, with no scale, on the linear curve.
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat3.setInterpolator(this.linearInterpolator);
        valueAnimatorOfFloat3.setDuration(this.fadeDuration);
        valueAnimatorOfFloat3.addUpdateListener(new ViewAnimatorUpdateListener(this, 0));
        this.fadeOutAnimator = valueAnimatorOfFloat3;
        valueAnimatorOfFloat3.addListener(new VisibilityAnimatorListener(this, 1));
    }

    @Override
    public final void r() {
        EditText editText = this.editText;
        if (editText != null) {
            // The work is posted to the field's queue to run later rather than inline; nothing is
            // posted when no field is bound.
            editText.post(new TaskRunnable2(this, 15));
        }
    }
}
