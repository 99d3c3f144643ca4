/*
 * Adapts the filters list's change callback into the airport screen's events: each chosen
 * FilterItem becomes a FilterChanged event, with its type mapped by FilterItemMapper and
 * fullDuration true only for AircraftFilterSelected.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports.content

import unnamed.AirportsEvent
import unnamed.FilterItem
import unnamed.FilterItemMapper

internal class FilterChangeMapper(
    private val onEvent: (AirportsEvent) -> Unit,
) : (FilterItem) -> Unit {
    override fun invoke(filter: FilterItem) {
        onEvent(
            AirportsEvent.FilterChanged(
                filterType = FilterItemMapper.map(filter),
                fullDuration = filter is FilterItem.AircraftFilterSelected,
            ),
        )
    }
}
