package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content

import unnamed.FilterItemState
import unnamed.RoutesViewEvent
import unnamed.mapFilter

class FilterSelectionAdapter(
    private val onViewEvent: (RoutesViewEvent) -> Unit,
) : (FilterItemState) -> Unit {
    /**
     * Each filter change sends the mapped filters along with a visibility flag, which is true only
     * for a selected filter option.
     */
    override fun invoke(it: FilterItemState) {
        onViewEvent(
            RoutesViewEvent.FilterChanged(
                routesFiltersList = mapFilter(it),
                isVisible = it is FilterItemState.SelectedFilterOption
            )
        )
    }
}
