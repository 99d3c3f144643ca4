package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.CommandHandler
import unnamed.FilterState
import unnamed.FlightsRequestSource
import unnamed.MyFlightsEvent
import unnamed.MyFlightsLoadingEvent
import unnamed.SortState
import unnamed.TooltipsSessionUseCase
import unnamed.TripsFilterExtras
import unnamed.TripsFilterOptions
import unnamed.TripsFilterType
import unnamed.UserFlightsUseCase
import unnamed.UserTripsFilterUiState
import unnamed.UserTripsFilters
import unnamed.UserTripsFiltersUseCase
import unnamed.dataOrDefault

class MyFlightsTabLoadFlightsCommandHandler(
    private val getUserFlightsUseCase: UserFlightsUseCase,
    private val getUserTripsFiltersUseCase: UserTripsFiltersUseCase,
    private val tooltipsUseCase: TooltipsSessionUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.LoadUserFlights>(
    MyFlightsTabStoreCommand.LoadUserFlights::class,
) {

    override suspend fun doWork(command: MyFlightsTabStoreCommand.LoadUserFlights): Flow<MyFlightsTabAction> {
        return getUserTripsFiltersUseCase.getFilters()
            .map { result ->
                result.dataOrDefault(
                    UserTripsFilters(
                        UserTripsFilterUiState(TripsFilterType(), SortState(), TripsFilterOptions(), TripsFilterExtras())
                    )
                ).filter
            }
            .distinctUntilChanged { old, new -> old == new }
            .flatMapLatest { filter ->
                combineFlightsForFilter(filter)
            }
            .onStart {
                // Emitted before the first filter arrives, so loading shows immediately.
                emit(MyFlightsLoadingEvent())
            }
    }

    private suspend fun combineFlightsForFilter(filter: UserTripsFilterUiState): Flow<MyFlightsEvent> {
        // The same filter with the opposite mode, so both counts are known
        val alternateFilter = filter.copy(
            mode = if (filter.mode is SortState) {
                FilterState()
            } else {
                SortState()
            }
        )
        val flightsActive = getUserFlightsUseCase.observeFlights { filter to FlightsRequestSource }
        val flightsInactive = getUserFlightsUseCase.observeFlights { alternateFilter to FlightsRequestSource }
        // Emits nothing until both queries have emitted once. After that, each update from either
        // side produces a new event.
        return combine(flightsActive, flightsInactive) { activeFlights, inactiveFlights ->
            val activeCount = activeFlights.dataOrDefault(null)?.value
                ?.sumOf { it.trip.flights().size } ?: 0
            val inactiveCount = inactiveFlights.dataOrDefault(null)?.value
                ?.sumOf { it.trip.flights().size } ?: 0
            // The sort count comes from whichever of the two queries ran in sort mode, and the
            // filter count from the other, so both stay correct whichever mode is active.
            val sortResultCount = if (filter.mode is SortState) activeCount else inactiveCount
            val filterResultCount = if (filter.mode is FilterState) activeCount else inactiveCount

            MyFlightsEvent(
                activeFlights,
                filter.type,
                filter.mode,
                activeCount > 0 || inactiveCount > 0,
                sortResultCount,
                filterResultCount,
                inactiveCount > 0
            )
        }
    }
}
