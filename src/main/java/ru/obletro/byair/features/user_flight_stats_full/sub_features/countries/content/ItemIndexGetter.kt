package ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.content

/**
 * Content type provider for the list rows.
 */
class ItemIndexGetter(
    private val items: List<*>,
) : (Int) -> Any? {

    // Content type is always null; the item is only looked up by index.
    override fun invoke(index: Int): Any? {
        // Still indexes the list, so an index out of range throws here too.
        items[index]
        return null
    }
}
