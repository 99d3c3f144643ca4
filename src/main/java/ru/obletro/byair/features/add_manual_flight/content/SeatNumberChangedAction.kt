package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Wraps the raw string in SeatNumberChanged and passes it on, empty values included.
 */
class SeatNumberChangedAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.SeatNumberChanged(value))
  }
}
