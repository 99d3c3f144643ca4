/*
 * Defines the two commands the filter store can issue: one loads display filters with an optional
 * clicked filter and override selection, and one carries a new active selection.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter

sealed interface MyFlightsFilterStoreCommand {
    /**
     * Either field may be null. Both are passed unchanged into GetUserTripsFiltersForDisplayUseCase.Params.
     */
    class LoadFilters(
        val clickedFilter: MyFlightsFilter?,
        val activeToUse: SelectedMyFlightsFilter?
    ) : MyFlightsFilterStoreCommand

    class UpdateActiveFilters(
        val activeFilters: SelectedMyFlightsFilter
    ) : MyFlightsFilterStoreCommand
}
