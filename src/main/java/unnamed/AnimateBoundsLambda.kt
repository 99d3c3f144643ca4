package unnamed

class AnimateBoundsLambda(val owner: GestureState, val from: Long, val to: Long, val fromScale: Float, val toScale: Float) {
    /**
     * The start position is not passed on; only the target position and both scales reach
     * animateGesture.
     */
    suspend operator fun invoke() {
        // Only the target position and the scales are handed on; the start position is kept but not used.
        owner.animateGesture(to, fromScale, toScale)
    }
}
