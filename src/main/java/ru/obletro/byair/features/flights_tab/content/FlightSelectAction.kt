/*
 * Click action for a frequent-airline row. When invoked, it reads the current handler from the
 * State and sends it a FlightSelect event built from the airline's code, id, name and square
 * image, plus a fixed true flag.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State
import unnamed.AirlineSuggestionEvent
import unnamed.SearchScreenItem

class FlightSelectAction(
    val airline: SearchScreenItem.FrequentAirline,
    val state: State<(AirlineSuggestionEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(
            AirlineSuggestionEvent.FlightSelect(
                airline.airlineCode,
                airline.airlineId,
                airline.airlineName,
                airline.airlineSquareImage,
                true,
            )
        )
    }
}
