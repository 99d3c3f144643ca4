/*
 * Draws one row of the airlines lazy list by index, picking the composable from the subtype of the
 * item at that index. Airline and header rows get horizontal screen padding. Filter rows take that
 * padding as content padding instead. Click handlers are remembered, so recompositions reuse them.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullAirlineContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AirlinesListItem
import unnamed.AnnotatedTextRenderer
import unnamed.UserFlightStatsFullAirlinesViewOutEvent as UserFlightStatsFullAirlinesViewEvent

class UserFlightStatsFullAirlinesContentUserFlightStatsFullAirlinesContentLambdaLambdaLambdaInlinedItemsDefaultClosure8x7x6x4(
    private val list: List<AirlinesListItem>,
    private val onViewEvent: (UserFlightStatsFullAirlinesViewEvent) -> Unit
) : @Composable LazyItemScope.(
    index: Int
) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie within list; an out-of-range value throws from the list lookup.
        when (val item = list[index]) {
            is AirlinesListItem.AirlineItem -> {
                // The click handler is keyed on both the sink and the item, so each airline row
                // keeps its own handler until either one changes.
                UserFlightStatsFullAirlineContent(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.screenPadding)
                        .fillMaxWidth(),
                    state = item.state,
                    onClick = remember(onViewEvent, item) { AirlineClickHandler(onViewEvent, item) }
                )
            }
            is AirlinesListItem.HeaderItem -> {
                HeaderContent(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.screenPadding)
                        .fillMaxWidth(),
                    item = item
                )
            }
            is AirlinesListItem.FiltersItem -> {
                // Keyed only on onViewEvent, because the filter handler does not depend on the
                // item.
                AppFiltersList(
                    modifier = Modifier.fillMaxWidth(),
                    list = item.state,
                    onFilterClicked = remember(onViewEvent) { FilterChangeHandler(onViewEvent) },
                    contentPadding = LocalDimens.current.screenPadding
                )
            }
            is AirlinesListItem.TextItem -> {
                // Text rows get a bare Modifier, so unlike the other rows they get no padding or
                // width fill here.
                AnnotatedTextRenderer(item.text, Modifier)
            }
        }
    }
}
