/*
 * When invoked, sends a FlightClick to the callback that the State currently holds. The
 * FlightClick is built from the frequent airline's code, id, name and square image fields, with
 * isAirlineFiltered always set to true.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State

import unnamed.FlightsAction
import unnamed.SearchScreenItem as FlightsSearchItem

class FlightClickAction(
    val airline: FlightsSearchItem.FrequentAirline,
    val state: State<((FlightsAction) -> Unit)>,
) : Function0<Unit> {
  override fun invoke() {
    state.value(
      FlightsAction.FlightClick(
        airlineCode = airline.airlineCode,
        airlineId = airline.airlineId,
        airlineName = airline.airlineName,
        airplaneName = airline.airlineSquareImage,
        isAirlineFiltered = true,
      ),
    )
  }
}
