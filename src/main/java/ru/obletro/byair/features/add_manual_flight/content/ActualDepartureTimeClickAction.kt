/*
 * Adapts an event callback into a no-argument function that hands the callback a new
 * DepartureTimeClick event on every run.
 */
package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Sends DepartureTimeClick(true), the actual departure time's tap.
 */
class ActualDepartureTimeClickAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.DepartureTimeClick(true))
  }
}
