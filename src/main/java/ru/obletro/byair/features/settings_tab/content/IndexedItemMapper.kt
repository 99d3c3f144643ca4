/*
 * Maps an index to mapper applied to items at that index; indices outside items throw.
 */
package ru.obletro.byair.features.settings_tab.content

internal class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
