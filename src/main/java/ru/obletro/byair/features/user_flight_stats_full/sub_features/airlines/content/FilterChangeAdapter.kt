package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content

import unnamed.AirlinesAction
import unnamed.FilterItem
import unnamed.map

/**
 * Turns a picked filter into a FilterChange action.
 */
class FilterChangeAdapter(
    val onAction: (AirlinesAction) -> Unit
) : (FilterItem) -> Unit {

    /**
     * hasFilter is true only for AircraftFilterSelected; any other item reports no active filter.
     */
    override operator fun invoke(item: FilterItem) = onAction(
        AirlinesAction.FilterChange(
            filter = item.map(),
            hasFilter = item is FilterItem.AircraftFilterSelected
        )
    )
}
