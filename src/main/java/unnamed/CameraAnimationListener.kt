/*
 * Relays each camera animation end to the owner's camera animations plugin with the owner's
 * current animation target; start, repeat and cancel callbacks do nothing.
 */
package unnamed

import android.animation.Animator

class CameraAnimationListener(
    private val owner: MapController
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        onAnimationEnded()
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    private fun onAnimationEnded() {
        owner.cameraAnimationsPlugin.onAnimationEnded(owner.animationTarget)
    }

}
