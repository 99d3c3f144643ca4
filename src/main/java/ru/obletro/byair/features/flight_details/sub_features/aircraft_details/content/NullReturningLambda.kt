/*
 * Ignores its argument and returns null for every input, including null.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

internal object NullReturningLambda : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
