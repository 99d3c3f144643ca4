/*
 * Turns a chosen filter chip into one FilterChanged action for onChange, carrying the
 * FilterItemMapper result and a statsButton flag that is true only for AircraftFilterSelected.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.content

import unnamed.CountryAction
import unnamed.FilterItem
import unnamed.FilterItemMapper

class FilterChangeListener(
    private val onChange: (CountryAction) -> Unit,
) : (FilterItem) -> Unit {

    override fun invoke(filter: FilterItem) {
        onChange(
            CountryAction.FilterChanged(
                filter = FilterItemMapper.map(filter),
                statsButton = filter is FilterItem.AircraftFilterSelected,
            )
        )
    }
}
