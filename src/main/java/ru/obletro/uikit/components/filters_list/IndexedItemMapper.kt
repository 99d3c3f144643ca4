package ru.obletro.uikit.components.filters_list

/**
 * Maps an index to the result of [mapper] applied to the item at that index.
 */
internal class IndexedItemMapper<T : Any>(
    private val mapper: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        val item = items[index]
        return mapper(item)
    }
}
