package ru.obletro.byair.features.settings_tab.content

// Reads the item at the index and provides no content type for it.
class ListItemGetter(
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The read is kept so that an out-of-range index still throws, even though the result is
        // discarded.
        items[index]
        return null
    }
}
