package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Forwards the string unchanged as BookingCodeChanged, with no trimming or checking.
 */
class BookingCodeChangedAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.BookingCodeChanged(value))
  }
}
