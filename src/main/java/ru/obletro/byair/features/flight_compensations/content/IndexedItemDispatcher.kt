package ru.obletro.byair.features.flight_compensations.content

import unnamed.ItemKeySelector

/**
 * Passes the item at the given index to [action] and returns its result.
 */
internal class IndexedItemDispatcher(
    private val action: ItemKeySelector,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    /**
     * The position must be a Number; any other type throws ClassCastException.
     */
    override fun invoke(position: Any?): Any? {
        // A fractional number is truncated toward zero by toInt, so 2.9 selects the item at index
        // 2.
        val index = (position as Number).toInt()
        val item = items[index]
        return action(item)
    }
}
