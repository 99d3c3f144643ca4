package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Emits a new AirlineReset event on each call, taking no input.
 */
class AirlineResetAction(
    private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.AirlineReset())
  }
}
