/*
 * Renders one lazy-list row by index, matching the item's ListItem subtype and drawing it as a
 * filter list, route row, header or spacer. Click handlers are remembered objects wrapping
 * onEvent, so they keep their identity across recompositions until their keys change.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.content

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlin.Unit

import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullRouteContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.ListHeaderText
import unnamed.ListItem
import unnamed.RouteEvent

class UserFlightStatsFullRoutesContentUserFlightStatsFullRoutesContentLambdaInlinedItemsDefaultClosure0x1x0x4(
    private val items: List<ListItem>,
    private val onEvent: (RouteEvent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Route and header rows get this horizontal padding. The filter list receives the same
        // value as contentPadding instead, and spacers get none.
        val modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding)

        when (val item = items[index]) {
            is ListItem.Years -> {
                // The callback is keyed on onEvent only, because it does not depend on the item.
                AppFiltersList(
                    state = item.state,
                    onFilterGroupClick = remember(onEvent) { RouteFilterCallback(onEvent) },
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = LocalDimens.current.horizontalPadding
                )
            }

            is ListItem.Route -> {
                val route = item as ListItem.Route
                // The callback is keyed on both onEvent and item, so if this index later shows
                // another route, the callback carries the new route's id.
                UserFlightStatsFullRouteContent(
                    state = item.state,
                    onClick = remember(onEvent, item) { RouteClickCallback(onEvent, route) },
                    modifier = modifier.fillMaxWidth()
                )
            }

            is ListItem.Header -> {
                HeaderContent(
                    header = item,
                    modifier = modifier.fillMaxWidth()
                )
            }

            is ListItem.Spacer -> {
                // Only the spacer's spaceDp is passed on, with an empty modifier.
                ListHeaderText(space = item.spaceDp, modifier = Modifier)
            }
        }
    }
}
