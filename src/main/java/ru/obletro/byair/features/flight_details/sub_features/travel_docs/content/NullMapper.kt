/*
 * Ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

object NullMapper : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return null
    }
}
