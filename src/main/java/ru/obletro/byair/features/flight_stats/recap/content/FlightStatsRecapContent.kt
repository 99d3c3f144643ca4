/*
 * Renders the flight stats recap by checking the runtime type of the StatsItem state and
 * delegating to one content composable per variant. Every variant gets the same event callback and
 * modifier, and a change of state fades between screens.
 */
package ru.obletro.byair.features.flight_stats.recap.content

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.RecapViewOutEvent
import unnamed.StatsItem

/**
 * Holds no state of its own: the caller supplies state, child screens send user actions back up
 * through onViewEvent, and the modifier is passed unchanged to whichever variant is shown.
 */
@Composable
fun FlightStatsRecapContent(
    state: StatsItem,
    onViewEvent: (viewEvent: RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Crossfade compares states by equality, so a new StatsItem equal to the current one starts no
    // fade. Any other change runs a 500 ms fade in which the outgoing screen keeps rendering its
    // own currentState.
    androidx.compose.animation.Crossfade(
        targetState = state,
        animationSpec = tween(500),
        label = "FlightStatsRecapContentCrossfade"
    ) { currentState ->
        when (currentState) {
            is StatsItem.Empty -> FlightStatsRecapInitialStatsContent(onViewEvent, modifier)
            is StatsItem.VolumeStats -> FlightStatsRecapVolumeStatsContent(
                currentState,
                onViewEvent,
                modifier
            )

            is StatsItem.DestinationsStats -> FlightStatsRecapDestinationsStatsContent(
                currentState,
                onViewEvent,
                modifier
            )

            is StatsItem.TimeStats -> FlightStatsRecapTimeStatsContent(
                currentState,
                onViewEvent,
                modifier
            )

            is StatsItem.Summary -> FlightStatsRecapSummaryStatsContent(
                state = currentState,
                onViewEvent = onViewEvent,
                modifier = modifier
            )
        }
    }
}
