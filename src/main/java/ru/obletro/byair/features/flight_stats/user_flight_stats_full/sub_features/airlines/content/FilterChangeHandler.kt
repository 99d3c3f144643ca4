/*
 * Turns filter-chip clicks into FilterChanged events sent to the screen's event sink; the list row
 * renderer keeps one remembered instance per sink.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.content

import unnamed.FilterItemState
import unnamed.FilterMapper
import unnamed.UserFlightStatsFullAirlinesViewOutEvent as UserFlightStatsFullAirlinesViewEvent

/**
 * Turns a filter click into a FilterChanged event carrying the mapped year.
 */
class FilterChangeHandler(
    private val onViewEvent: (UserFlightStatsFullAirlinesViewEvent) -> Unit
) : (FilterItemState) -> Unit {
    override fun invoke(filter: FilterItemState) {
        // True only when the clicked filter is already a SelectedFilterOption; this flag, not the
        // mapped id, fills the event's all field.
        val isFilterSelected = filter is FilterItemState.SelectedFilterOption
        onViewEvent(
            UserFlightStatsFullAirlinesViewEvent.FilterChanged(
                id = FilterMapper.map(filter),
                all = isFilterSelected
            )
        )
    }
}
