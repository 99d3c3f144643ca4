package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.content

// Applies the mapper to the list item at the given index.
class IndexedItemMapper(
    private val mapper: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Throws if the index lies outside the items list.
     */
    override fun invoke(index: Int) = mapper.invoke(items[index])
}
