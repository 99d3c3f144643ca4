/*
 * Produces the filter screen's displayable filters. Each value of the user's trips filters flow is
 * converted to display data by a second use case, then wrapped as a Loaded state. The active
 * selection comes from that value, and the clicked filter and override selection come from the
 * command.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase
import unnamed.CommandHandler
import unnamed.FilterState
import unnamed.ResultHelper

internal class MyFlightsFilterLoadFiltersCommandHandler (
    private val getUserTripsFiltersUseCase: GetUserTripsFiltersUseCase,
    private val getUserTripsFiltersForDisplayUseCase: GetUserTripsFiltersForDisplayUseCase,
) : CommandHandler<MyFlightsFilterStoreCommand.LoadFilters>(
    MyFlightsFilterStoreCommand.LoadFilters::class
) {

    override suspend fun doWork(command: MyFlightsFilterStoreCommand.LoadFilters): Flow<FilterState.FiltersLoadState.Loaded> {
        // mapLatest cancels an unfinished display computation when a newer filters value arrives,
        // so only the latest selection reaches Loaded.
        return getUserTripsFiltersUseCase()
            .mapLatest { screenState ->
                getUserTripsFiltersForDisplayUseCase(
                    GetUserTripsFiltersForDisplayUseCase.Params(
                        ResultHelper.getDataOrDefault(screenState, null)?.active ?: SelectedMyFlightsFilter.default(),
                        command.clickedFilter,
                        command.activeToUse
                    )
                )
            }.map {
                FilterState.FiltersLoadState.Loaded(it)
            }
    }
}
