/*
 * Tracks multi-touch for each gesture and writes into a shared Boolean state whether fewer than
 * two pointers are pressed.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.awaitFirstDown

internal class PointerInputHandler(
    private val state: MutableState<Boolean>,
) : PointerInputEventHandler {
    // Keeps the state false while two or more pointers are pressed, resets it when the gesture ends
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // Starts even when a child has already consumed the down event.
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val pressedFingersCount = event.changes.count { it.pressed }
                // One pressed finger gives true, and two or more give false.
                state.value = pressedFingersCount < 2
            } while (event.changes.any { it.pressed })
            state.value = true
        }
    }
}
