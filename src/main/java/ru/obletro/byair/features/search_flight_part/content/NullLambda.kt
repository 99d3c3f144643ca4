package ru.obletro.byair.features.search_flight_part.content

/**
 * Function that yields null for any argument.
 */
object NullLambda : (Any?) -> Any? {
    /**
     * Ignores its argument, so any key or type lookup that uses it always gets null.
     */
    override fun invoke(p1: Any?): Any? = null
}
