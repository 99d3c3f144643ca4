/*
 * Runnable that calls the layout's d() and then starts a translationY animation on the layout's
 * field d, storing the result in w with listener x attached. Mode 0 animates to translation 0, and
 * any other mode animates to minus d's height.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayAnimator implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarOverlayAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ActionBarOverlayLayout overlayLayout = layout;
                overlayLayout.d();
                overlayLayout.w = overlayLayout.d.animate().translationY(0.0f).setListener(overlayLayout.x);
                return;
            }
            default: {
                ActionBarOverlayLayout overlayLayout2 = layout;
                overlayLayout2.d();
                // The target is the negative of d's current height. For example, a height of 56
                // pixels gives translationY -56.
                overlayLayout2.w = overlayLayout2.d.animate().translationY(-overlayLayout2.d.getHeight()).setListener(overlayLayout2.x);
                return;
            }
        }
    }
}
