/*
 * A suspending callback that snaps an animation holder to the given composition and progress. It
 * sets the iteration to 1, marks the holder not playing, and clears the last frame time only when
 * asked.
 */
package unnamed

class StateUpdateContinuation(
    private val holder: AnimationStateHolder,
    private val composition: AnimationComposition,
    private val progress: Float,
    private val resetLastFrameNanos: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.compositionState.value = composition
        holder.updateProgress(progress)
        holder.updateIteration(1)
        holder.isPlayingState.value = false
        if (resetLastFrameNanos) {
            holder.lastFrameNanosState.value = Long.MIN_VALUE
        }
    }
}
