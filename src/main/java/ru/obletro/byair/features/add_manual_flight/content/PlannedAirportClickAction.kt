package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Emits a new PlannedAirportClick event each call, taking no input.
 */
class PlannedAirportClickAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.PlannedAirportClick())
  }
}
