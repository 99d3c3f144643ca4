/*
 * Function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flight_trip.details.content

internal object NullFunction1 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?) = null
}
