/*
 * Suspends while animating the arrow, then stores the animation's result in visibleState. The
 * offset depends on the ordinal of state.position: 2 uses the negated startOffset, 1 uses
 * endOffset and any other value uses 0. Animation is enabled only when enabled is true and
 * visibleState currently reads false.
 */
package unnamed

suspend fun scrollArrowVisibility(
    state: TravelDoc,
    interactionSource: AnimatedFloat,
    enabled: Boolean,
    visibleState: ValueSetter<Boolean>,
    startOffset: Float,
    endOffset: Float,
) {
    visibleState.setValue(
        when (state.position.ordinal) {
            2 -> ComposableUtils.animateVisibility(
                interactionSource,
                enabled = enabled && !visibleState.getValue(),
                offset = -(startOffset),
            )

            1 -> ComposableUtils.animateVisibility(
                interactionSource,
                enabled = enabled && !visibleState.getValue(),
                offset = endOffset
            )

            else -> ComposableUtils.animateVisibility(
                interactionSource,
                enabled = enabled && !visibleState.getValue(),
                offset = 0f
            )
        }
    )
}
