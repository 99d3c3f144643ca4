/*
 * Returns the mapper's result for the item at an index; an out-of-range index throws.
 */
package ru.obletro.byair.features.common_options.content

class IndexedItemMapper(
    private val items: ArrayList<Any?>,
    private val mapper: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
