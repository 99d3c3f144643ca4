package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads one number of a list's scroll position for a snapshot flow: [which] 1 is the first visible
 * item's scroll offset, 2 the first visible item's index.
 */
class ListStateIntGetter(
    private val state: LazyListState,
    private val which: Int,
) : () -> Int {
    override fun invoke(): Int = when (which) {
        1 -> state.firstVisibleItemScrollOffset
        else -> state.firstVisibleItemIndex
    }
}
