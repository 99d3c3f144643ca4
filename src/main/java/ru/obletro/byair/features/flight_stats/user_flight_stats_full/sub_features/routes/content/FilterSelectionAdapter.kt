/*
 * Turns a filter selection from the years list into a FilterChanged view event. The year comes
 * from FilterMapper, and isAllYears is set only when the selected state is a
 * FilterItemState.SelectedFilterOption.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content

import unnamed.FilterItemState
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent as RoutesViewEvent
import unnamed.FilterMapper

class FilterSelectionAdapter(
    private val onViewEvent: (RoutesViewEvent) -> Unit,
) : (FilterItemState) -> Unit {
    override fun invoke(it: FilterItemState) {
        onViewEvent(
            RoutesViewEvent.FilterChanged(
                year = FilterMapper.map(it),
                isAllYears = it is FilterItemState.SelectedFilterOption
            )
        )
    }
}
