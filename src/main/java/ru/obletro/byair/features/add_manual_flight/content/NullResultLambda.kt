/*
 * Returns null for every argument, null included, without reading the input.
 */
package ru.obletro.byair.features.add_manual_flight.content

object NullResultLambda : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? = null
}
