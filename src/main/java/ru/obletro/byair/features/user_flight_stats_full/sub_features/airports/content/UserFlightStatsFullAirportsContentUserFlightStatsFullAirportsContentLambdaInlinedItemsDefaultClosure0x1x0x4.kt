/*
 * Draws one row of the airports lazy list by index and picks the composable from the item's
 * subtype. Airport rows get a remembered AirportClickHandler and filter rows get a remembered
 * FilterChangeMapper, so clicks and filter changes go back through onEvent. Header and list header
 * rows only display their model.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAirportContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AirportsEvent
import unnamed.AirportsListItem
import unnamed.ListHeaderText

internal class UserFlightStatsFullAirportsContentUserFlightStatsFullAirportsContentLambdaInlinedItemsDefaultClosure0x1x0x4(
    private val items: List<AirportsListItem>,
    private val onEvent: (AirportsEvent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The branches handle Airport, Filter, Header and ListHeader items; index must lie within
        // items, or items[index] throws IndexOutOfBoundsException.
        when (val item = items[index]) {
            is AirportsListItem.Airport -> {
                UserFlightStatsFullAirportContent(
                    model = item.model,
                    onClick = remember(onEvent, item) {
                        AirportClickHandler(
                            onEvent = onEvent,
                            item = item,
                        )
                    },
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.horizontalPadding)
                        .fillMaxWidth(),
                )
            }

            is AirportsListItem.Filter -> {
                AppFiltersList(
                    filters = item.model,
                    onChange = remember(onEvent) { FilterChangeMapper(onEvent) },
                    modifier = Modifier.fillMaxWidth(),
                    outerPadding = LocalDimens.current.horizontalPadding,
                )
            }

            is AirportsListItem.Header -> {
                HeaderContent(
                    item = item,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.horizontalPadding)
                        .fillMaxWidth(),
                )
            }

            is AirportsListItem.ListHeader -> {
                // Unlike the other rows, the list header gets no horizontal padding and no
                // full-width modifier.
                ListHeaderText(
                    item.model,
                    Modifier,
                )
            }
        }
    }
}
