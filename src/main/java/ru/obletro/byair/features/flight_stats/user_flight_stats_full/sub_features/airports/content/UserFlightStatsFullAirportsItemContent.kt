package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullAirportContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.AirportsListItem
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.data.UserFlightStatsFullAirportsViewOutEvent as AirportsViewEvent
import unnamed.AppSpacer
import unnamed.FilterItemState
import unnamed.FilterMapper

/**
 * Стейтлес композ, рисующий item листа.
 */
class UserFlightStatsFullAirportsItemContent(
    val items: List<AirportsListItem>,
    val onViewEvent: (AirportsViewEvent) -> Unit,
) {
    /**
     * Each index is drawn by its item type. The list never calls this with an index outside items.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // This when has no else branch, so a new AirportsListItem subtype has to get a branch
        // here. The selected flag sent with YearSelected is true only when the filter is a
        // SelectedFilterOption. Header and airport rows use horizontal padding, while filters use
        // contentPadding, so the filter chips can scroll edge to edge.
        when (val item = items[index]) {
            is AirportsListItem.TextItem -> AppSpacer(Modifier.height(item.text.dp))

            is AirportsListItem.FiltersItem -> AppFiltersList(
                items = item.state,
                modifier = Modifier.fillMaxWidth(),
                padding = getLocalDimens().padding,
                onSelect = { filter: FilterItemState ->
                    onViewEvent(
                        AirportsViewEvent.YearSelected(
                            FilterMapper.map(filter),
                            filter is FilterItemState.SelectedFilterOption,
                        )
                    )
                },
            )

            is AirportsListItem.HeaderItem -> HeaderContent(
                item,
                Modifier
                    .padding(horizontal = getLocalDimens().padding)
                    .fillMaxWidth(),
            )

            is AirportsListItem.AirportItem ->
                UserFlightStatsFullAirportContent(
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().padding)
                        .fillMaxWidth(),
                    model = item.airport,
                    onClick = { onViewEvent(AirportsViewEvent.AirportClicked(item.airport.id)) },
                )
        }
    }
}
