package ru.obletro.byair.features.f_flight_stats_recap.content

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

class AutoScrollBackwardRoutine(
    private val density: Density,
    private val state: LazyListState,
    private val items: List<String>
) {

    suspend fun run() {
        // At density 2.0 this gives -0.96px per 16ms step, moving toward the list start.
        val scrollDistance = with(density) { 30.dp.toPx() }
        val duration = 16L
        // Negative pixels per frame so that 30dp are covered backwards in one second
        val scrollPx = -(scrollDistance / (1000f / duration))

        suspend fun scroll() {
            state.scrollBy(scrollPx)
        }

        scroll()
        // Loops until the calling coroutine is cancelled.
        while (true) {
            // Jumps forward by one list length once the first item is reached
            if (state.firstVisibleItemIndex <= 0)
                // Lands items.size entries further on and keeps the current pixel offset within
                // that item.
                state.scrollToItem(items.size, state.firstVisibleItemScrollOffset)
            delay(duration)
            scroll()
        }
    }
}
