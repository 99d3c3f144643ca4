/*
 * Maps any argument to null, ignoring its input.
 */
package ru.obletro.byair.features.flight_compensations.content

internal object NullLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
