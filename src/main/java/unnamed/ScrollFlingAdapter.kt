/*
 * Forwards leftover nested-scroll deltas and fling velocities to ScrollHandlingLogic while
 * enabled; when disabled, both callbacks report nothing consumed.
 */
package unnamed

class ScrollFlingAdapter(
    val logic: ScrollHandlingLogic,
    var enabled: Boolean
) : NestedScrollListener {

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val logic = this.logic
            // While the scroll state is already scrolling, nothing is consumed. Otherwise
            // available is converted and reversed if needed, then dispatched. The consumed delta
            // is reversed back into an offset.
            if (!logic.scrollState.isScrollInProgress()) {
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.scrollState.dispatchRawDelta(logic.reverseIfNeeded(logic.toFloat(available)))
                    )
                )
            }
        }
        return 0L
    }

    override suspend fun onPostFling(consumed: VelocityValue, available: VelocityValue): VelocityValue {
        var velocityLeft = VelocityValue(0L)
        if (enabled) {
            if (!logic.isFlinging) {
                velocityLeft = logic.doFlingAnimation(available)
            }
            // Returns the consumed velocity: available minus what the fling left over, or all of
            // available when a fling is already running.
            velocityLeft = available - velocityLeft
        }
        return velocityLeft
    }
}
