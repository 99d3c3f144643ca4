/*
 * Turns a click on one airport row into an AirportClicked event that carries that airport's model
 * id and goes out through the supplied onEvent callback.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports.content

import unnamed.AirportsEvent
import unnamed.AirportsListItem

internal class AirportClickHandler(
    private val onEvent: (AirportsEvent) -> Unit,
    private val item: AirportsListItem.Airport,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            AirportsEvent.AirportClicked(
                id = item.model.id,
            ),
        )
    }
}
