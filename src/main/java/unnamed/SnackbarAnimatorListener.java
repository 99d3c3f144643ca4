/*
 * Behavior is chosen by type. On start, type 1 fades the content in and type 2 fades it out; on
 * end, types 0 and 2 call onViewHidden and every other type calls onViewShown. Each fade animates
 * layout.a and, only while layout.b is visible, layout.b as well, with layout.d as interpolator.
 * The two constructors differ only in an ignored middle argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

// Animator listener that fades the bar's content in or out and triggers show/hide callbacks on a transient bar.
public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final TransientBar snackbar;
    public final int type;

    public SnackbarAnimatorListener(TransientBar snackbar, int type) {
        super();
        this.type = type;
        this.snackbar = snackbar;
    }

    /**
     * The middle int is discarded; type is the third argument.
     */
    public SnackbarAnimatorListener(TransientBar snackbar, int unused, int type) {
        super();
        this.type = type;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Type 0 only reports hidden on end; on start it falls to the adapter's default.
        switch (type) {
            case 0:
                snackbar.onViewHidden();
                return;
            case 1:
                snackbar.onViewShown();
                return;
            case 2:
                snackbar.onViewHidden();
                return;
            default:
                // duplicate of case 1
                snackbar.onViewShown();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 2: {
                TransientBar outer = snackbar;
                BarContent view = outer.contentView;
                // The fade-out uses fadeOutDuration with no start delay, so it begins at once.
                int baseDuration = outer.fadeOutDuration;
                SnackbarContentLayout layout = (SnackbarContentLayout) view;
                // Alpha is reset to 1 first so the fade always runs from fully opaque.
                layout.a.setAlpha(1.0f);
                ViewPropertyAnimator anim = layout.a.animate()
                        .alpha(0.0f)
                        .setDuration((long) baseDuration)
                        .setInterpolator(layout.d)
                        .setStartDelay((long) 0);
                anim.start();
                // Visibility 0 is View.VISIBLE; a layout.b that is invisible or gone is left as it
                // is.
                if (layout.b.getVisibility() == 0) {
                    layout.b.setAlpha(1.0f);
                    layout.b.animate().alpha(0.0f).setDuration((long) baseDuration).setInterpolator(layout.d).setStartDelay((long) 0).start();
                    return;
                }
                return;
            }
            case 1:
                TransientBar outer = snackbar;
                BarContent view = outer.contentView;
                // The fade-in is delayed to occupy the last fadeInDuration ms of slideDuration:
                // slideDuration 250 and fadeInDuration 150 give a 100 ms delay, so the fade ends
                // at 250 ms.
                int totalDuration = outer.slideDuration;
                int animationDuration = outer.fadeInDuration;
                SnackbarContentLayout layout = (SnackbarContentLayout) view;
                // Starts fully transparent so the content appears only as it fades in.
                layout.a.setAlpha(0.0f);
                ViewPropertyAnimator anim = layout.a.animate()
                        .alpha(1.0f)
                        .setDuration((long) animationDuration)
                        .setInterpolator(layout.d)
                        .setStartDelay((long) (totalDuration - animationDuration));
                anim.start();
                if (layout.b.getVisibility() == 0) {
                    layout.b.setAlpha(0.0f);
                    layout.b.animate().alpha(1.0f).setDuration((long) animationDuration).setInterpolator(layout.d).setStartDelay((long) (totalDuration - animationDuration)).start();
                    return;
                }
                return;
            default:
                // Type 0 and any unknown type get only the adapter's default start behavior.
                super.onAnimationStart(animation);
        }
    }
}
