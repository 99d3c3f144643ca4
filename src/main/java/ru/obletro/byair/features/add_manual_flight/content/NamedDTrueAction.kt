package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Forwards the string with true in GateChanged; NamedDFalseAction passes false.
 */
class NamedDTrueAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.GateChanged(value, true))
  }
}
