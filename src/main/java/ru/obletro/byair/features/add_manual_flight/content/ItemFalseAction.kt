package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Sends ArrivalTimeClick(false); ItemTrueAction is its counterpart sending true.
 */
class ItemFalseAction(
    private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.ArrivalTimeClick(false))
  }
}
