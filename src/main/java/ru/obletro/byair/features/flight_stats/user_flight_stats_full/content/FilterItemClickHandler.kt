/*
 * Forwards a filter item picked in a list as a FilterSelected event. The option comes from
 * FilterMapper, and isSelected is true only for a SelectedFilterOption.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import unnamed.FilterItemState
import unnamed.FilterMapper
import unnamed.FlightStatsEvent

internal class FilterItemClickHandler(
    private val onViewEvent: (FlightStatsEvent) -> Unit
) : (FilterItemState) -> Unit {

    override fun invoke(selectedItem: FilterItemState) {
        onViewEvent(
            FlightStatsEvent.FilterSelected(
                option = FilterMapper.map(selectedItem),
                isSelected = selectedItem is FilterItemState.SelectedFilterOption,
            )
        )
    }

}
