package ru.obletro.byair.features.flight_compensations.content

import unnamed.CompensationListItem
import unnamed.ItemKeySelector

/**
 * Row keys come from each item's id; ids must be unique in the list or the lazy list rejects the
 * duplicate keys.
 */
class ItemIdMapper(
    // Not used: the id is taken from the item itself.
    keySelector: ItemKeySelector,
    private val items: List<CompensationListItem>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return items[index].id
    }
}
