/*
 * Feeds each animated alpha frame from a ValueAnimator to the compass view.
 */
package unnamed

import android.animation.ValueAnimator

internal class CompassAlphaListener(
    private val owner: CompassController,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = (animation.getAnimatedValue() as Float).toFloat()
        // Frames at or above settings.opacity are dropped, so opacity 0.8 ignores a 0.9 frame.
        if (alpha < owner.settings.opacity) {
            owner.compassView.setCompassAlpha(alpha)
        }
    }
}
