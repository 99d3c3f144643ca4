/*
 * Runs on each frame of a snap fling. It scrolls by the change since the previous frame and stores
 * the value and velocity in shared references. It cancels the animation when there is no snap
 * target, when the owner reports the target reached, or when the scroll consumed less than
 * requested.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class ScrollAnimationLambda(
    val lastValue: AtomicReference<Float?>,
    val scrollScope: ScrollScope,
    val velocityRef: AtomicReference<Float?>,
    val owner: SnapFlingHandler,
    val maxDelta: Int
): (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        // On the first frame lastValue is null, so the whole value is the delta. For example,
        // values 30 then 45 give deltas 30 then 15.
        val delta = animationScope.value - (this.lastValue.get() ?: 0f)
        val consumed = this.scrollScope.scrollBy(delta)

        // The animated value is stored even when the scroll fell short, so the next delta is
        // measured from the animated value, not from the real position.
        this.lastValue.set(animationScope.value)

        velocityRef.set(animationScope.velocity)

        val anchor = owner.layoutInfoProvider.findSnapTarget()
        if (anchor == null) {
            animationScope.cancelAnimation()
            return
        }

        // The owner may scroll further itself through the passed scrollBy.
        val offset = owner.hasReachedTarget(
            animationScope = animationScope,
            anchor = anchor,
            maxDelta = maxDelta,
            scroll = scrollScope::scrollBy,
        )

        if (offset) {
            animationScope.cancelAnimation()
            return
        }

        // The scroll was not fully consumed, so the edge has been reached.
        if (abs(delta - consumed) > 0.5f) {
            animationScope.cancelAnimation()
        }
    }
}
