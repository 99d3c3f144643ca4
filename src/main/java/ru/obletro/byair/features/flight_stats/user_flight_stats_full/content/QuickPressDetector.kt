/*
 * Sends a Tap event when a pointer goes down and is then lifted or cancelled within 200 ms,
 * measured by wall-clock time. A longer press sends nothing.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import unnamed.FlightStatsEvent

private const val QUICK_PRESS_DURATION_MS = 200L

internal suspend fun AwaitPointerEventScope.detectQuickPress(
    onViewEvent: (FlightStatsEvent) -> Unit
) {
    // A down that another handler has already consumed still starts the timing.
    awaitFirstDown(requireUnconsumed = false)
    val pressStartTime = System.currentTimeMillis()
    waitForUpOrCancellation()
    val pressDuration = System.currentTimeMillis() - pressStartTime
    if (pressDuration <= QUICK_PRESS_DURATION_MS) {
        onViewEvent(FlightStatsEvent.Tap())
    }
}
