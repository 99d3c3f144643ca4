/*
 * Feeds nested scroll deltas into the state's scrollState while state.enabled() is true, and
 * reports as consumed only the vertical change that swipeEvent actually makes to
 * scrollState.value. Pre-scroll handles only non-positive deltas. Post-scroll adds consumed.y to
 * offsetHolder and then pushes the leftover. Post-fling clears offsetHolder on a positive velocity
 * and settles the swipe against valueHolder and range.
 */
package unnamed

class OverscrollNestedScrollConnection(
    val state: OverscrollState,
) : NestedScrollCallbacks {
    override fun onPreScroll(
        source: NestedScrollSource,
        available: Offset,
    ): Offset {
        val draggableState = state.scrollState
        var consumedBySpring = Offset.Zero

        if (state.enabled()) {
            val delta = available.y

            // Positive deltas pass through untouched. Zero and negative ones go to swipeEvent, and
            // the whole vertical delta counts as consumed once the value moves.
            if (!(delta > 0f)) {
                val prevValue = draggableState.value.value
                draggableState.swipeEvent(delta + draggableState.value.value)
                if (prevValue != draggableState.value.value) {
                    consumedBySpring = available.copy(x = 0f)
                }
            }
        }

        return consumedBySpring
    }

    override fun onPostScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset,
    ): Offset {
        val draggableState = state.scrollState
        if (state.enabled()) {
            draggableState.offsetHolder.value = draggableState.offsetHolder.value + consumed.y

            // Negative available or consumed input is checked first. The returned offset is the
            // value's actual change, so a swipe clamped to no movement reports zero.
            if (available.y < 0f || consumed.y < 0f) {
                val prevValue = draggableState.value.value
                draggableState.swipeEvent(consumed.y + draggableState.value.value)
                return Offset(x = 0f, y = draggableState.value.value - prevValue)
            }
            if (available.y > 0f) {
                val prevValue = draggableState.value.value
                draggableState.swipeEvent(available.y + draggableState.value.value)
                return Offset(x = 0f, y = draggableState.value.value - prevValue)
            }
        }

        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val draggableState = state.scrollState
        if (available.y > 0f) {
            draggableState.offsetHolder.value = 0f
        }

        val consumedBySuper = super.onPostFling(consumed, available)

        val settled =
            draggableState.settlingSwipe(
                available.y,
                state.valueHolder,
                state.range,
            )

        return consumedBySuper - settled
    }
}
