package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content

// Maps a list index to the transformed item at that index.
class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The item is looked up on each call, so an index outside the list throws instead of returning
     * null.
     */
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
