/*
 * A function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
