/*
 * Wraps one airline row's click as a no-argument callback that sends AirlineSelected, carrying
 * that row's airline code, to the screen's event sink.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.content

import unnamed.AirlinesListItem
import unnamed.UserFlightStatsFullAirlinesViewOutEvent as UserFlightStatsFullAirlinesViewEvent

class AirlineClickHandler(
    private val onViewEvent: (UserFlightStatsFullAirlinesViewEvent) -> Unit,
    private val item: AirlinesListItem.AirlineItem
) : () -> Unit {
    override fun invoke() {
        onViewEvent(UserFlightStatsFullAirlinesViewEvent.AirlineSelected(item.state.airlineCode))
    }
}
