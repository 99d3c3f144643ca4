/*
 * Renders one lazy-list row for the item at a given index, picking the composable by the item's
 * kind. Category and search rows get a full-width modifier and the shared click callback, which
 * takes SelectTipCategoryViewOutEvent values. Spacer rows show only their title as a header and
 * take no click.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.ListHeaderText
import unnamed.SelectTipItem

internal class SelectTipCategoryItemContent(
    private val items: List<SelectTipItem>,
    private val onItemClick: (SelectTipCategoryViewOutEvent) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        val modifier = Modifier.fillMaxWidth()
        when (val item: SelectTipItem = items[index]) {
            is SelectTipItem.CategoryItem -> {
                ItemCategoryDefault(
                    item = item,
                    onItemClick = onItemClick,
                    modifier = modifier,
                )
            }
            is SelectTipItem.SearchItem -> {
                ItemSearchDefault(
                    item = item,
                    onItemClick = onItemClick,
                    modifier = modifier,
                )
            }
            is SelectTipItem.SpacerItem -> {
                // A bare Modifier is passed, so headers do not get the full-width modifier.
                ListHeaderText(
                    title = item.title,
                    modifier = Modifier,
                )
            }
        }
    }
}
