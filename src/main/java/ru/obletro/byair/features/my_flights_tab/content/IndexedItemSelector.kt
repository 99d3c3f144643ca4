/*
 * Turns a per-item selector into an index-based lookup over a fixed list.
 */
package ru.obletro.byair.features.my_flights_tab.content

@Suppress("FunctionNaming")
internal class IndexedItemSelector(
    private val selector: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // List.get throws for an index outside 0 until size.
        return selector(items[index])
    }
}
