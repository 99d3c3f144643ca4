/*
 * Click action for a frequent-route row. When invoked, it sends a RouteClick event with the
 * route's departure and arrival IATA codes to the State's current handler.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State
import unnamed.AirlineSuggestionEvent
import unnamed.SearchScreenItem

class RouteClickAction(
    val route: SearchScreenItem.FrequentRoute,
    val state: State<(AirlineSuggestionEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(
            AirlineSuggestionEvent.RouteClick(route.departureAirportIata, route.arrivalAirportIata)
        )
    }
}
