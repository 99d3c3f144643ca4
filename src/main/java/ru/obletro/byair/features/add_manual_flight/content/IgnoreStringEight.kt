/*
 * Accepts a string and discards it, acting as a no-op callback.
 */
package ru.obletro.byair.features.add_manual_flight.content

object IgnoreStringEight : Function1<String, Unit> {
  override fun invoke(value: String) = Unit
}
