package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content

import unnamed.UserFlightStatsFullAirlinesViewOutEvent as AirlinesAction
import unnamed.FilterItemState as FilterItem
import unnamed.FilterMapper

/**
 * Turns a picked filter into a FilterChange action.
 */
class FilterChangeAdapter(
    val onAction: (AirlinesAction) -> Unit
) : (FilterItem) -> Unit {

    /**
     * all is true only for the all-years option; any other item reports its year.
     */
    override operator fun invoke(item: FilterItem) = onAction(
        AirlinesAction.FilterChanged(
            id = FilterMapper.map(item),
            all = item is FilterItem.SelectedFilterOption
        )
    )
}
