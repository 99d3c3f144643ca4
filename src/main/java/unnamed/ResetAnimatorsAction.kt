/*
 * Cancels an AnimatorSet, then passes each child animator to the holder's camera plugin as a start
 * animator.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator

class ResetAnimatorsAction(
    val animatorSet: AnimatorSet,
    val holder: CameraSourceTransitionAnimatorHolder
) : () -> Unit {

    override fun invoke() {
        animatorSet.cancel()
        animatorSet.childAnimations
            .forEach {
                // Each child must be a ValueAnimator, or the cast throws.
                holder.cameraPlugin.applyAnimators(
                    arrayOf(it as ValueAnimator),
                    isStartAnimation = true
                )
            }
    }
}
