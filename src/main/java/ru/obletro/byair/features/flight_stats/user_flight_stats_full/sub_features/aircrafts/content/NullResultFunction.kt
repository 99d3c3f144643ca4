/*
 * A single shared function object that ignores its argument and returns null.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.content

internal object NullResultFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
