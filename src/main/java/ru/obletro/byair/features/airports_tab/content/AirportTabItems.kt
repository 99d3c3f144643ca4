/*
 * Maps each entry of an airport tab item list to its composable row, for use from a lazy list item
 * with that item's scope and index. Every user action from any row, whether a filter change, the
 * reset link or an airport row, goes out through the one onAction callback the class holds.
 */
package ru.obletro.byair.features.airports_tab.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.AirportTabItem
import unnamed.AirportsTabEvent
import unnamed.accentColor

// Renders a single row of the airports tab lazy list by its index
class AirportsTabItems(
    private val items: List<AirportTabItem>,
    private val onAction: (AirportsTabEvent) -> Unit
) {

    /**
     * Called once per lazy item; the scope argument is used only for the reset row's parent-width
     * sizing.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise list access throws IndexOutOfBoundsException.
        val childItem = items[index]
        when (childItem) {
            is AirportTabItem.Filters -> {
                val theme = myFlightsTabAppFiltersListTheme()
                // Filter changes are forwarded to onAction unchanged, with no mapping step.
                AppFiltersList(
                    filters = childItem.filters,
                    onChange = onAction,
                    theme = theme,
                    itemSpacing = 0.dp
                )
            }
            is AirportTabItem.ResetToken -> Text(
                text = "Reset token",
                modifier = with(scope) {
                    // fillParentMaxWidth exists only on LazyItemScope, hence the with block; the
                    // text is then centred inside that width, and because clickable comes before
                    // padding, the touch area includes the padding.
                    Modifier.fillParentMaxWidth()
                }.wrapContentWidth(Alignment.CenterHorizontally)
                    .clickableWithRipple(
                        onClick = {
                            onAction(AirportsTabEvent.ResetToken)
                        })
                    .padding(getLocalDimens().itemPadding),
                color = accentColor()
            )
            is AirportTabItem.Title -> childItem.showTitleItem()
            is AirportTabItem.Spacer -> childItem.showSpacerItem()
            is AirportTabItem.Airport -> childItem.showAirportItem(onAction, onAction)
            is AirportTabItem.EmptyFavorite -> Modifier.fillMaxWidth().showEmptyFavorite()
        }
    }
}
