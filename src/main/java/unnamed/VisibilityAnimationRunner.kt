/*
 * Animates a visibility flag and writes the Boolean result of the animation back into
 * visibilityValue.
 */
package unnamed

class VisibilityAnimationRunner(
    val visibilityValue: ValueSetter,
    val owner: TripConnectionCardState,
    val flag: Animator2,
    val enabled: Boolean,
    val threshold: Float
) {
    suspend fun run(): Any? {
        if (owner.isInCheckboxState) {
            // The target is true only when the current value is false and enabled is set. This
            // branch passes threshold.
            val target: Boolean = !(visibilityValue.value as Boolean) && enabled
            val result = ComposableUtils.animateVisibility(flag, target, threshold) as Boolean
            visibilityValue.value = result
        } else {
            // This gives the same target as the other branch, not current and enabled, but passes
            // a threshold of 0.
            val visible: Boolean = !((visibilityValue.value as Boolean) || !enabled)
            val result = ComposableUtils.animateVisibility(flag, visible, 0.0f) as Boolean
            visibilityValue.value = result
        }
        return Unit
    }
}
