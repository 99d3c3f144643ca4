package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Sends the ArrivalDateClick event, but with true as its argument.
 */
class ActualArrivalDateClickAction(
    private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.ArrivalDateClick(true))
  }
}
