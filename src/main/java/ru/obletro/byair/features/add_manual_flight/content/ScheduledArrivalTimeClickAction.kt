package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Sends ArrivalTimeClick(false); ActualArrivalTimeClickAction is its counterpart sending true.
 */
class ScheduledArrivalTimeClickAction(
    private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.ArrivalTimeClick(false))
  }
}
