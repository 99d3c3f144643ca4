/*
 * A one-argument function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.content

class NullResultLambda : Function1<Any?, Nothing?> {

    override fun invoke(p1: Any?): Nothing? {
        return null
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every caller.
         */
        val NullResultInstance = NullResultLambda()
    }
}
