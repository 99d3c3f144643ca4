/*
 * Renders the full flight-stats screen by switching on the FlightStatsState subtype. Loading,
 * error and data states each go to their own composable, and each one gets the same event callback
 * and modifier.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState

@Composable
fun UserFlightStatsFullContent(
    state: FlightStatsState,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Smart casts let each branch pass its specific state subclass, so each target composable
    // reads only the fields of its own state.
    when (state) {
        is FlightStatsState.LoadingState -> UserFlightStatsFullLoadingContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )

        is FlightStatsState.ErrorState -> UserFlightStatsFullErrorContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )

        is FlightStatsState.DataState -> UserFlightStatsFullDataContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )
    }
}
