/*
 * When invoked, reads the callback from the State and sends it a FlightCardClick that carries this
 * flight's flightId and codeshareId.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State

import unnamed.FlightsAction
import unnamed.SearchScreenItem as FlightsSearchItem

class FlightCardClickAction(
    val flight: FlightsSearchItem.Flight,
    val state: State<((FlightsAction) -> Unit)>,
) : Function0<Unit> {
  override fun invoke() {
    state.value(
      FlightsAction.FlightCardClick(flight.flightId, flight.codeshareId),
    )
  }
}
