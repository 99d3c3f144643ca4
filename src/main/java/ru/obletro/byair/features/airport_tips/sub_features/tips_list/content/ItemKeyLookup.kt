package ru.obletro.byair.features.airport_tips.sub_features.tips_list.content

import unnamed.AirportTipsListItem

/**
 * Content type lookup for the tips list; it returns null for every index.
 */
class ItemKeyLookup(
    private val items: List<AirportTipsListItem>
) : (Int) -> Any? {

    // Every item shares the null content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items.
        items[index]
        return null
    }
}
