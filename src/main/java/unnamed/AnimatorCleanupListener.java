/*
 * Clears a camera plugin's record of its running animation once that animation's animator
 * finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final CameraPluginImpl owner;

    public AnimatorCleanupListener(CameraPluginImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        RunningAnimation activeAnimation = this.owner.activeAnimation;
        // Compares by identity, so an end event from an older animator does not clear a newer
        // animation that has since replaced it.
        if ((activeAnimation != null ? activeAnimation.animator : null) == animation) {
            this.owner.activeAnimation = null;
        }
    }
}
