/*
 * Picks a target offset from the pager direction's ordinal: 1 uses offsetEnd, 2 uses the negated
 * offsetStart, anything else uses 0. It passes that offset, with isReversed and the negated
 * current flag, to ComposableUtils.animateOffset, then stores the returned flag in visibleState.
 */
package unnamed

suspend fun Vector.animateFlag(
    pagerState: PagerState,
    scrollState: AnimatedFloat,
    isReversed: Boolean,
    visibleState: MutableFlag,
    offsetStart: Float,
    offsetEnd: Float
) {
    val result = when (pagerState.direction.ordinal) {
        1 -> ComposableUtils.animateOffset(
            scrollState,
            isReversed && !visibleState.value,
            offsetEnd
        )
        2 -> ComposableUtils.animateOffset(
            scrollState,
            isReversed && !visibleState.value,
            -offsetStart
        )
        else -> ComposableUtils.animateOffset(
            scrollState,
            isReversed && !visibleState.value,
            0f
        )
    }
    visibleState.value = result
}
