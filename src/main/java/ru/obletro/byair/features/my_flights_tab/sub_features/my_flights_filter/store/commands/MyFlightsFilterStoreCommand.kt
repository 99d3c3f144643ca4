package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands

import ru.obletro.domain.flights.MyFlightsFilter as FilterOption
import ru.obletro.domain.flights.SelectedMyFlightsFilter as ScreenStateHolder

sealed interface MyFlightsFilterStoreCommand {
    /**
     * Either field may be null. Both are passed unchanged into TripsFiltersDisplayParams.
     */
    class LoadFilters(
        val clickedFilter: FilterOption?,
        val activeToUse: ScreenStateHolder?
    ) : MyFlightsFilterStoreCommand

    class UpdateActiveFilters(
        val activeFilters: ScreenStateHolder
    ) : MyFlightsFilterStoreCommand
}
