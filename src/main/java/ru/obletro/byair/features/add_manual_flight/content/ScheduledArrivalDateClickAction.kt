package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Sends ArrivalDateClick with false; ActualArrivalDateClickAction sends the same event with true.
 */
class ScheduledArrivalDateClickAction(
    private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.ArrivalDateClick(false))
  }
}
