/*
 * Maps a list index to a value chosen by item kind; each of the three SelectTipItem kinds yields
 * null.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category.content

import unnamed.SelectTipItem

internal class SelectTipCategoryIndexFunction(
    private val items: List<SelectTipItem>,
) : (Int) -> Any? {
    /**
     * An index outside the list throws.
     */
    override fun invoke(index: Int): Any? = when (items[index]) {
        is SelectTipItem.SearchItem -> null
        is SelectTipItem.SpacerItem -> null
        is SelectTipItem.CategoryItem -> null
    }
}
