/*
 * Turns a per-item mapper into an index-based lookup over a fixed list.
 */
package ru.obletro.byair.features.my_flights_tab.content

@Suppress("FunctionNaming")
internal class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // List.get throws for an index outside 0 until size.
        return mapper.invoke(items[index])
    }
}
