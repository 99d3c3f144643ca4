package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content

import unnamed.CountriesViewEvent
import unnamed.FilterItemState
import unnamed.map

/**
 * Turns a filter click into a FilterChanged event for the screen.
 */
class CountryFilterHandler(
    private val onViewEvent: (CountriesViewEvent) -> Unit,
) : (FilterItemState) -> Unit {
    override fun invoke(filter: FilterItemState) {
        onViewEvent(
            CountriesViewEvent.FilterChanged(
                filter = filter.map(),
                isSelected = filter is FilterItemState.SelectedFilterOption
            )
        )
    }
}
