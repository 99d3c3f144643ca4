/*
 * A single shared function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flight_details.content

object NullLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
