package ru.obletro.byair.features.airport_info.content.data

/**
 * Maps a list index to the value that [mapper] returns for the item at that index.
 */
class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws if index is outside items.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
