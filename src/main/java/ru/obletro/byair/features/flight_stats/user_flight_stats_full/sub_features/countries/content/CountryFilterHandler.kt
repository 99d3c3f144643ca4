/*
 * Converts a clicked filter into a YearSelected event and passes it to the screen's callback; the
 * handler keeps only that callback.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content

import unnamed.UserFlightStatsFullCountriesViewOutEvent as CountriesViewEvent
import unnamed.FilterItemState
import unnamed.FilterMapper

/**
 * Turns a filter click into a YearSelected event for the screen.
 */
class CountryFilterHandler(
    private val onViewEvent: (CountriesViewEvent) -> Unit,
) : (FilterItemState) -> Unit {
    override fun invoke(filter: FilterItemState) {
        // The year comes from FilterMapper.map, while isAllYears depends only on the filter's
        // type.
        onViewEvent(
            CountriesViewEvent.YearSelected(
                year = FilterMapper.map(filter),
                isAllYears = filter is FilterItemState.SelectedFilterOption
            )
        )
    }
}
