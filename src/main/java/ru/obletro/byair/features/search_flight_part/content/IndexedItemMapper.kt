package ru.obletro.byair.features.search_flight_part.content

import unnamed.SearchFlightPartItem

/**
 * Maps a list index to the result of [mapper] applied to the item at that index.
 */
class IndexedItemMapper(
    private val mapper: (SearchFlightPartItem) -> Any?,
    private val items: List<SearchFlightPartItem>
) : (Int) -> Any? {

    /**
     * The index must be valid for items; an out-of-range index throws instead of returning null.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        // Whatever mapper returns, null included, is passed back as is.
        return mapper.invoke(item)
    }
}
