package ru.obletro.byair.features.flight_compensations.content

/**
 * Applies [function] to the item at the given index.
 */
internal class IndexedItemMapper(
    private val function: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    /**
     * A non-Number position throws ClassCastException, and an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(position: Any?): Any? {
        val index = (position as Number).toInt()
        val item = items[index]
        return function(item)
    }
}
