package ru.obletro.uikit.components.filters_list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list to [index] unless the index is -1 or the list has already been scrolled.
 *
 * [hasScrolled] is set before scrolling, so the scroll happens only once
 * even if the effect is launched several times.
 */
internal class ScrollToItemEffect(
    private val index: Int,
    private val listState: LazyListState,
    private val hasScrolled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An index of -1 means there is no item to scroll to, so the effect returns without
        // touching hasScrolled and a later launch with a real index can still scroll.
        if (index == -1) return
        if (!hasScrolled.value) {
            // The flag is set before the suspending scroll, so a relaunch while the animation
            // runs, or after it is cancelled, will not scroll a second time.
            hasScrolled.value = true
            listState.animateScrollToItem(index)
        }
    }
}
