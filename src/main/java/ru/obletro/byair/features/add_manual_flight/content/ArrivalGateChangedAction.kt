package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Passes the string with false in GateChanged; DepartureGateChangedAction passes true for the same event.
 */
class ArrivalGateChangedAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.GateChanged(value, false))
  }
}
