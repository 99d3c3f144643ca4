/*
 * Click action for a return-flight row. When invoked, it sends a SegmentClick event with that
 * flight's departure and arrival IATA codes to the State's current handler.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State
import unnamed.AirlineSuggestionEvent
import unnamed.SearchScreenItem

class SegmentClickAction(
    val returnFlight: SearchScreenItem.ReturnFlight,
    val state: State<(AirlineSuggestionEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(
            AirlineSuggestionEvent.SegmentClick(returnFlight.departureAirportIata, returnFlight.arrivalAirportIata)
        )
    }
}
