package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Wraps each incoming string unchanged in a FlightNumberChanged event, including empty strings.
 */
class FlightNumberChangedAction(
    private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.FlightNumberChanged(value))
  }
}
