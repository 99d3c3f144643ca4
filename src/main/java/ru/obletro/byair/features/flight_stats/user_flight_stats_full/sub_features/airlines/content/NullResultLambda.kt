package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.content

// Gives every list item the same (null) content type.
class NullResultLambda : (Any) -> Any? {
    /**
     * Ignores the item, so every row shares one content type.
     */
    override fun invoke(item: Any) = null
    companion object {
        val instance = NullResultLambda()
    }
}
