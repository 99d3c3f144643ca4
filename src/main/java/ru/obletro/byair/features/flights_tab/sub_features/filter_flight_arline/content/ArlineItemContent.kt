/*
 * Draws one row of a lazy list, chosen by index. A header becomes list header text. Airline and
 * search entries go to their own item composables, which fill the width and get the shared click
 * callback.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.FilterArlineItem
import unnamed.ListHeaderText

class ArlineItemContent(
    private val items: List<FilterArlineItem>,
    private val onClick: (FilterArlineItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        when (val item: FilterArlineItem = items[index]) {
            is FilterArlineItem.Header -> ListHeaderText(item.title, Modifier)
            is FilterArlineItem.Airline -> ItemAirlineDefaults(
                item = item,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            )

            is FilterArlineItem.Search -> ItemSearchDefaults(
                item = item,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
