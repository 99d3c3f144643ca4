package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Always sends DepartureDateClick(true), built anew for every invoke call.
 */
class ActualDepartureDateClickAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.DepartureDateClick(true))
  }
}
