package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Forwards the string with true in TerminalChanged; ArrivalTerminalChangedAction passes false.
 */
class DepartureTerminalChangedAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.TerminalChanged(value, true))
  }
}
