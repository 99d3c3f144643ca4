package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Forwards the string with true in GateChanged; ArrivalGateChangedAction passes false.
 */
class DepartureGateChangedAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.GateChanged(value, true))
  }
}
