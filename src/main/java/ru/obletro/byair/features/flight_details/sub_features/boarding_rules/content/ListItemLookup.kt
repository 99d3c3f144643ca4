package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.content

import unnamed.BoardingRuleItem

// Content type of a list item: every item shares the same (null) type.
class ListItemLookup(
    private val items: List<BoardingRuleItem>
) : (Int) -> Any? {
    /**
     * Every item gets the same null content type, so any row can reuse any other row's
     * composition.
     */
    override fun invoke(index: Int): Any? {
        // Reading the item throws on an index outside the list.
        items[index]
        return null
    }
}
