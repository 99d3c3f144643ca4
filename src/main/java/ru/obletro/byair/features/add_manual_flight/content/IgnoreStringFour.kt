/*
 * A string callback that ignores its argument and has no effect.
 */
package ru.obletro.byair.features.add_manual_flight.content

object IgnoreStringFour : Function1<String, Unit> {
  override fun invoke(value: String) = Unit
}
