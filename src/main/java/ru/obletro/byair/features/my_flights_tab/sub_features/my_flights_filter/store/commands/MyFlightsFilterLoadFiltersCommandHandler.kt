package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase as FlightSearchUseCase
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase.Params as TripsFiltersDisplayParams
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase as UserTripsFiltersUseCase
import unnamed.CommandHandler
import unnamed.FilterState.FiltersLoadState.Loaded as DisplayFiltersWrapper
import unnamed.ResultHelper

internal class MyFlightsFilterLoadFiltersCommandHandler (
    private val getUserTripsFiltersUseCase: UserTripsFiltersUseCase,
    private val getUserTripsFiltersForDisplayUseCase: FlightSearchUseCase,
) : CommandHandler<MyFlightsFilterStoreCommand.LoadFilters>(
    MyFlightsFilterStoreCommand.LoadFilters::class
) {

    override suspend fun doWork(command: MyFlightsFilterStoreCommand.LoadFilters): Flow<DisplayFiltersWrapper> {
        // mapLatest cancels a loadSearchResult call still running when new filters arrive, so only
        // the newest filter state reaches the display. clickedFilter and activeToUse stay fixed
        // for the whole subscription.
        return getUserTripsFiltersUseCase()
            .mapLatest { screenState ->
                getUserTripsFiltersForDisplayUseCase(
                    TripsFiltersDisplayParams(
                        ResultHelper.getDataOrDefault(screenState, null)?.active ?: SelectedMyFlightsFilter.default(),
                        command.clickedFilter,
                        command.activeToUse
                    )
                )
            }.map {
                // Each display result is wrapped one to one, and the flow stays open while the
                // filters flow does.
                DisplayFiltersWrapper(it)
            }
    }
}
