/*
 * Swallows the given string; calling it changes nothing and returns Unit.
 */
package ru.obletro.byair.features.add_manual_flight.content

object IgnoreStringNine : Function1<String, Unit> {
  override fun invoke(value: String) = Unit
}
