package ru.obletro.byair.features.share_flight.content

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

private class MapTapGestureLambda(
    private val trackSize: MutableState<IntSize>,
    private val thumbSize: MutableState<IntSize>,
    private val onDraggingChanged: State<((Boolean) -> Unit)>,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Decide if gesture started inside thumb or empty area.
        val firstDown = awaitFirstDown(requireUnconsumed = false)
        val y = firstDown.position.y

        // The thumb is the bottom strip of the track, e.g. track 400 and thumb 100 give 300; a
        // thumb taller than the track clamps to 0.
        val thumbStart = (trackSize.value.height - thumbSize.value.height).coerceAtLeast(0)
        // With zero thumb height, every press counts as outside.
        val inThumb = thumbSize.value.height > 0 && y >= thumbStart
        if (!inThumb) {
            // Press outside thumb: report dragging while any pointer stays pressed
            onDraggingChanged.value(true)
            try {
                var allUp = false
                while (!allUp) {
                    val event = awaitPointerEvent()
                    allUp = event.changes.all { !it.pressed }
                }
            } finally {
                // Runs in finally so that false is still reported when the gesture coroutine is
                // cancelled mid-press.
                onDraggingChanged.value(false)
            }
        } else {
            // Press on the thumb: wait until the pointer is released and do nothing
            var allUp = false
            while (!allUp) {
                val event = awaitPointerEvent()
                allUp = event.changes.all { !it.pressed }
            }
        }
    }
}
