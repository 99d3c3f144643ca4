/*
 * Runs one animation to completion on an AnimatedValue. It sets the start velocity, target and
 * running flag, then steps frames on a separate AnimValueState. It reports whether the animation
 * stopped at a bound or finished, and calls endAnimation both on normal return and on
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun FlowCollectionLambda(
    animatable: AnimatedValue,
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
    block: ((AnimatedValue) -> Unit)?
): AnimationOutcome {
    try {
        animatable.state.velocityVector = animatable.converter.toVector(initialVelocity)
        animatable.targetValueState.value = animation.targetValue
        animatable.runningState.value = true
        val state = animatable.state
        // frames run on a copy of the current state without a finish time
        val endState = AnimValueState(
            state.converter,
            state.valueState.value,
            copyVector(state.velocityVector),
            state.lastFrameTimeNanos,
            Long.MIN_VALUE,
            state.isRunning
        )
        // Set inside the frame callback whenever applyFrame returns true, which makes the end
        // reason BoundReached.
        var boundReached = false
        animateFrames(endState, animation, startTime) {
            if (animatable.applyFrame(this, endState, block)) {
                boundReached = true
            }
        }
        val endReason = if (boundReached) EndReason.BoundReached else EndReason.Finished
        animatable.endAnimation()
        return AnimationOutcome(endState, endReason)
    } catch (e: CancellationException) {
        // rethrow but end the animation first
        animatable.endAnimation()
        throw e
    }
}
