/*
 * A key function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

internal object NullKeyProvider : (Any?) -> Any? {

    override fun invoke(key: Any?): Any? = null

}
