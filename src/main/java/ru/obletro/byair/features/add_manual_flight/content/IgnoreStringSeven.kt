/*
 * Takes any string and does nothing with it, returning Unit.
 */
package ru.obletro.byair.features.add_manual_flight.content

object IgnoreStringSeven : Function1<String, Unit> {
  override fun invoke(value: String) = Unit
}
