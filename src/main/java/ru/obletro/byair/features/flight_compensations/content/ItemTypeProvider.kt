/*
 * Gives the lazy list a content type per index: every item gets null, though the index is still
 * looked up.
 */
package ru.obletro.byair.features.flight_compensations.content

import unnamed.CompensationListItem

class ItemTypeProvider(
    private val items: List<CompensationListItem>,
) : (Int) -> Any? {

    // Items have no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
