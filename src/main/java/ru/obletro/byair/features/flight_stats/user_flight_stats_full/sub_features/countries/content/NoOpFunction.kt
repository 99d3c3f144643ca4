package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content

// Ignores its argument and always yields null.
class NoOpFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        /**
         * One shared instance; it keeps no state, so reusing it is enough.
         */
        val NO_OP = NoOpFunction()
    }
}
