/*
 * Sets the passed animator's duration to zero, so it ends at once.
 */
package unnamed

import android.animation.ValueAnimator

object BearingAnimatorSetup : (@JvmSuppressWildcards ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        animator.duration = 0
    }
}
