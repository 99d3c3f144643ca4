package ru.obletro.byair.features.f_flight_stats_recap.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

class AutoScrollForwardRoutine(
    private val density: Density,
    private val state: ScrollState,
) {

    suspend fun run() {
        // At density 2.0, 30dp is 60px, so each 16ms step scrolls 60 / 62.5 = 0.96px.
        val scrollDistance = with(density) { 30.dp.toPx() }
        val duration = 16L
        // Pixels per frame so that 30dp are covered in one second
        val scrollPx = scrollDistance / (1000f / duration)

        suspend fun scroll() {
            state.scrollBy(scrollPx)
        }

        scroll()
        // Loops until the calling coroutine is cancelled. The first step runs before any delay.
        while (true) {
            // Jumps back to the start once a third of the content has been scrolled
            if (state.value >= state.maxValue / 3) {
                state.scrollTo(0)
            }
            delay(duration)
            scroll()
        }
    }
}
