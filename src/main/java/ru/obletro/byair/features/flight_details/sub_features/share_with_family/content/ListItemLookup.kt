package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

// Maps a list index to the transformed item at that index.
class ListItemLookup<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Reads the item at index and applies transform; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
