/*
 * A shared function object that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
