package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Emits a freshly built SeatTypeRequested event on every invoke, taking no input.
 */
class SeatTypeRequestedAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.SeatTypeRequested())
  }
}
