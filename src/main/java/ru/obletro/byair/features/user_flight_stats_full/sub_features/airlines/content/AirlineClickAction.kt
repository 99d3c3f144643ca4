/*
 * Turns a tap on an airline row into an AirlineSelected event that carries that airline's state id
 * and is passed to onAction.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content

import unnamed.UserFlightStatsFullAirlinesViewOutEvent as AirlinesAction
import unnamed.AirlinesListItem

class AirlineClickAction(
    val onAction: (AirlinesAction) -> Unit,
    val item: AirlinesListItem.Airline
) : () -> Unit {

    override operator fun invoke() = onAction(AirlinesAction.AirlineSelected(item.state.id))
}
