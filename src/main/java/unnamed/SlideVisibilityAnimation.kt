/*
 * Computes the target offset from the direction: endOffset, negated startOffset or zero. It
 * animates toward it, enabled only when entering and not already animating, and stores the result
 * back into isAnimating.
 */
package unnamed

internal suspend fun SlideVisibilityAnimation(
    isAnimating: MutableValue,
    animation: OffsetAnimatable,
    enter: Boolean,
    visibility: SlideConfig,
    startOffset: Float,
    endOffset: Float,
) {
    val targetEnabled = enter && !(isAnimating.value as Boolean)
    val target = when (visibility.direction.ordinal) {
        1 -> endOffset
        2 -> -startOffset
        else -> 0f
    }

    isAnimating.value = OffsetAnimations.animate(animation, targetEnabled, target)
}
