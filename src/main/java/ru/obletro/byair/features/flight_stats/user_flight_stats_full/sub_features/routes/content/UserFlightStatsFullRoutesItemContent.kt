/*
 * Renders one row of the routes lazy list, chosen by its index. The row type of the FilterListItem
 * at that index decides what is drawn: a spacer, the year filter chips, the count header or a
 * clickable route card. Click and select callbacks are remembered adapter objects that forward
 * into the one onViewEvent sink.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullRouteContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.AppSpacer
import unnamed.FilterListItem
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent as RoutesViewEvent

class UserFlightStatsFullRoutesItemContent(
    private val items: List<FilterListItem>,
    private val onViewEvent: (RoutesViewEvent) -> Unit
) {

    /**
     * Called with a LazyItemScope and an index. The index must be within items, or the list lookup
     * throws.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        when (val item = items[index]) {
            is FilterListItem.SpacerItem -> {
                AppSpacer(Modifier.height(item.spaceDp.dp))
            }

            is FilterListItem.YearsItem -> {
                // The selection adapter is remembered with onViewEvent as its key. A new adapter
                // is created only when the callback changes.
                AppFiltersList(
                    items = item.state,
                    onSelect = remember(onViewEvent) { FilterSelectionAdapter(onViewEvent) },
                    padding = localDimens.spacing,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is FilterListItem.HeaderItem -> {
                HeaderContent(
                    item = item,
                    modifier = Modifier.padding(horizontal = localDimens.spacing).fillMaxWidth()
                )
            }

            is FilterListItem.RouteItem -> {
                // The click action is keyed on both onViewEvent and the item, so each route row
                // keeps a callback bound to its own route id.
                UserFlightStatsFullRouteContent(
                    item = item.state,
                    onClick = remember(onViewEvent, item) { RouteClickAction(onViewEvent, item) },
                    modifier = Modifier.padding(horizontal = localDimens.spacing).fillMaxWidth()
                )
            }
        }
    }
}
