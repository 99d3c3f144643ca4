/*
 * Looks up the item at a list index and returns whatever onItemClick returns for it; an index
 * outside items throws.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content

import unnamed.ArlineItem

class IndexedItemLambda(
    private val onItemClick: (ArlineItem) -> Any?,
    private val items: List<ArlineItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return onItemClick(item)
    }
}
