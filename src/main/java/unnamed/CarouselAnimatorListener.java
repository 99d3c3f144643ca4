/*
 * Animator listener whose behaviour depends on the mode fixed at construction. In mode 1, an ended
 * animation finishes the host's cycle and then reports the host's drawable to the host's listener,
 * if one is set. In mode 0, each repeat advances the host's color index. Every other mode and
 * event pair only runs the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CarouselAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CarouselHost host;

    public CarouselAnimatorListener(CarouselHost carouselHost, int i) {
        this.mode = i;
        this.host = carouselHost;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                CarouselHost carouselHost = this.host;
                // The cycle is finished before the listener hears about it, so the callback sees
                // the settled host.
                carouselHost.finishCycle();
                CarouselCallback carouselCallback = carouselHost.listener;
                if (carouselCallback != null) {
                    carouselCallback.onCarouselSettled((IndeterminateSpinnerDrawable) carouselHost.drawable);
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                CarouselHost carouselHost = this.host;
                // Steps four colors ahead and wraps at the palette length: with 6 colors, index 4
                // becomes (4 + 4) % 6 = 2.
                carouselHost.colorIndex = (carouselHost.colorIndex + 4) % carouselHost.spec.colors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
