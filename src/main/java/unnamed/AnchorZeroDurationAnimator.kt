/*
 * Holds a shared callback that sets the duration of any ValueAnimator it receives to zero.
 */
package unnamed

import android.animation.ValueAnimator

object AnchorZeroDurationAnimator {
    val ZERO_DURATION: (ValueAnimator) -> Unit = { it.duration = 0 }
}
