package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content

import unnamed.AirlinesListItem

// Content type lookup for the list items; every item shares the null content type.
class IndexedItemGetter(private val items: List<AirlinesListItem>) :
    (Int) -> Any? {
    /**
     * Indexing first makes an out-of-range index throw, like the item lambda. Every index returns
     * null, so all rows share one content type.
     */
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
