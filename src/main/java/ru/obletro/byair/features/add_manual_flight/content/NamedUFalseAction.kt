package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Forwards the string with false in NamedTextFalse; NamedUTrueAction passes true instead.
 */
class NamedUFalseAction(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    action(AddManualFlightViewEvent.NamedTextFalse(value, false))
  }
}
