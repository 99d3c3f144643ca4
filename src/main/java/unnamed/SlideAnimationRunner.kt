/*
 * Sets up and runs one animation on an AnimationController. It first overwrites the controller's
 * state fields with this runner's values, then either stops early or launches the animation. A
 * null spec or an infinite start value ends without launching. Otherwise playing is set, the
 * animation runs in a context chosen by scrollMode, and finish is called whether it completes or
 * throws.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class SlideAnimationRunner(
    val controller: AnimationController,
    val index: Int,
    val animated: Boolean,
    val startValue: Float,
    val animationSpec: AnimationComposition?,
    val targetValue: Float,
    val scrollMode: ApplyTiming
) {
    suspend fun run(): Any? {
        controller.setIndex(index)
        val isPlayingState = controller.isPlayingState
        controller.indexState.value = Int.MAX_VALUE
        controller.dataState.value = animated
        controller.startValueState.value = startValue
        controller.errorState.value = null
        controller.animationState.value = animationSpec
        controller.setProgress(targetValue)
        controller.loadingFlag.value = false
        controller.timeState.value = Long.MIN_VALUE
        if (animationSpec == null) {
            isPlayingState.value = false
            return Unit
        }
        // An infinite start value snaps progress to computeDefault and sets the index to
        // Int.MAX_VALUE instead of animating.
        if (startValue.isInfinite()) {
            controller.setProgress(controller.computeDefault())
            isPlayingState.value = false
            controller.setIndex(Int.MAX_VALUE)
            return Unit
        }
        isPlayingState.value = true
        try {
            // Ordinal 0 adds no context and 1 adds AnimationContextElement. Any other ordinal
            // throws inside the try, so the controller is still finished before the rethrow.
            val context: CoroutineContext = when (scrollMode.ordinal) {
                0 -> EmptyCoroutineContext
                1 -> AnimationContextElement.INSTANCE
                else -> throw NoWhenBranchMatchedException()
            }
            val handle = AbstractFlowOperator.handleOf(coroutineContext)
            val rq = RouteSegmentBuilder(scrollMode, handle, index, controller, null)
            CoroutineLauncher.runIn(context, rq)
            // If checkActive throws after runIn returns, the catch block also finishes the
            // controller and rethrows.
            AbstractFlowOperator.checkActive(coroutineContext)
        } catch (th: Throwable) {
            AnimationController.finish(controller, false)
            throw th
        }
        AnimationController.finish(controller, false)
        return Unit
    }
}
