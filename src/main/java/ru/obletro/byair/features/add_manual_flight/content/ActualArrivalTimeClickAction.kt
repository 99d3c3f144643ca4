package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Reuses the ArrivalTimeClick event, this time with true as its argument.
 */
class ActualArrivalTimeClickAction(
    private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.ArrivalTimeClick(true))
  }
}
