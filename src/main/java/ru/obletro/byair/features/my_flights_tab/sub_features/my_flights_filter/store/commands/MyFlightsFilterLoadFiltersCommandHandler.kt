package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

import unnamed.CommandHandler
import unnamed.DisplayFiltersWrapper
import unnamed.FlightSearchUseCase
import unnamed.TripsFiltersDisplayParams
import unnamed.UserTripsFiltersUseCase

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
        return getUserTripsFiltersUseCase.getUserTripsFilters()
            .mapLatest { screenState ->
                getUserTripsFiltersForDisplayUseCase.loadSearchResult(
                    TripsFiltersDisplayParams(
                        screenState.filters,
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
