package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Emits a fresh PurposeRequested event on each call, taking no input (the booking purpose field's tap).
 */
class PurposeRequestedAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.PurposeRequested())
  }
}
