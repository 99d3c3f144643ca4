/*
 * Renders one row of the aircrafts list, picked by index, and chooses the composable from the
 * item's runtime type: loading text, a filters strip, a header or an aircraft card. Clicks are
 * turned into AircraftsContentEvent values and passed to onEvent.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAircraftContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AircraftsContentEvent
import unnamed.AircraftsListItem
import unnamed.FilterItemState as FilterItem
import unnamed.FilterMapper
import unnamed.ListHeaderText

// Draws one row of the aircrafts list according to the item's kind.
class UserFlightStatsFullAircraftsItemContent(
    val items: List<AircraftsListItem>,
    val onEvent: (AircraftsContentEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; the caller keeps it there by setting the row count to
        // items.size.
        when (val item = items[index]) {
            is AircraftsListItem.LoadingItem -> {
                ListHeaderText(text = item.text, modifier = Modifier)
            }

            is AircraftsListItem.FiltersItem -> {
                // Selecting a filter sends the mapped filter and a flag that is true only when the
                // clicked option is a FilterItemState.SelectedFilterOption.
                AppFiltersList(
                    items = item.filters,
                    onSelect = { filter ->
                        onEvent.invoke(
                            AircraftsContentEvent.FilterChangeEvent(
                                FilterMapper.map(filter),
                                filter is FilterItem.SelectedFilterOption
                            )
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    padding = LocalDimens.current.screenPadding
                )
            }

            is AircraftsListItem.HeaderItem -> {
                // Header and aircraft rows get horizontal screen padding from a modifier. The
                // filters strip gets it through its own padding parameter instead and stays full
                // width.
                HeaderContent(
                    item = item,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.screenPadding)
                        .fillMaxWidth()
                )
            }

            is AircraftsListItem.AircraftItem -> {
                // A click reports only the aircraft's id, taken from this row's item.
                UserFlightStatsFullAircraftContent(
                    flightsStats = item.aircraft,
                    onItemClick = {
                        onEvent.invoke(AircraftsContentEvent.AircraftClickEvent(item.aircraft.id))
                    },
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.screenPadding)
                        .fillMaxWidth()
                )
            }
        }
    }
}
