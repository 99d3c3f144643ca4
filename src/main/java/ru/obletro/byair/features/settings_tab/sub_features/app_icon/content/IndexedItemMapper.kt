package ru.obletro.byair.features.settings_tab.sub_features.app_icon.content

/**
 * Maps an index to the transformed item at that position of [items].
 */
class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until items.size; the lookup is not
     * bounds-checked.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
