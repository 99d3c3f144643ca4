/*
 * Draws one row of the flights list for an index by looking up the entry in the captured flights
 * list and rendering it as a flight item that reports user actions through onViewEvent.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import unnamed.FlightWithState
import unnamed.UserFlightStatsFullViewEvent

class UserFlightStatsFullFlightsContentUserFlightStatsFullFlightsContentLambdaLambdaLambdaInlinedItemsDefaultClosure6x5x4x4(
    val flights: List<FlightWithState>,
    val onViewEvent: (UserFlightStatsFullViewEvent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * The lazy list calls this for each index it shows, so the index must be within the bounds of
     * flights.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Only flight entries are rendered; any other entry kind is rejected
        when (val flight = flights[index]) {
            is FlightWithState.FlightWithStateImpl -> {
                UserFlightStatsFullFlightsFlightItem(
                    state = flight.state,
                    onViewEvent = onViewEvent,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
