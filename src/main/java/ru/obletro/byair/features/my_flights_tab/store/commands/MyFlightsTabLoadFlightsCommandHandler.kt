package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.CommandHandler
import ru.obletro.domain.flights.MyFlightsFilter.Status.Finished as FilterState
import unnamed.MyFlightsAction.MyFlightsResult.TripsLoadedResult as MyFlightsEvent
import unnamed.MyFlightsAction.MyFlightsResult.ReloadResult as MyFlightsLoadingEvent
import unnamed.MyFlightsAction.MyFlightsResult as MyFlightsTabAction
import ru.obletro.domain.flights.MyFlightsFilter.Status.Active as SortState
import ru.obletro.i_tooltips.use_case.TooltipsUseCase as TooltipsSessionUseCase
import ru.obletro.domain.flights.MyFlightsFilter.BySource.All as TripsFilterExtras
import ru.obletro.domain.flights.MyFlightsFilter.ByYear.AllTime as TripsFilterOptions
import ru.obletro.domain.flights.MyFlightsFilter.Type.Own as TripsFilterType
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase as UserFlightsUseCase
import ru.obletro.domain.flights.SelectedMyFlightsFilter as UserTripsFilterUiState
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase.Result as UserTripsFilters
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase as UserTripsFiltersUseCase
import unnamed.dataOrDefault

internal class MyFlightsTabLoadFlightsCommandHandler(
    private val getUserFlightsUseCase: UserFlightsUseCase,
    private val getUserTripsFiltersUseCase: UserTripsFiltersUseCase,
    private val tooltipsUseCase: TooltipsSessionUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.LoadUserFlights>(
    MyFlightsTabStoreCommand.LoadUserFlights::class,
) {

    override suspend fun doWork(command: MyFlightsTabStoreCommand.LoadUserFlights): Flow<MyFlightsTabAction> {
        return getUserTripsFiltersUseCase()
            .map { result ->
                result.dataOrDefault(
                    UserTripsFilters(
                        UserTripsFilterUiState(TripsFilterType(), SortState(), TripsFilterOptions(), TripsFilterExtras())
                    )
                ).active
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

    private suspend fun combineFlightsForFilter(filter: UserTripsFilterUiState): Flow<MyFlightsTabAction> {
        // The same filter with the opposite mode, so both counts are known
        val alternateFilter = filter.copy(
            status = if (filter.status is SortState) {
                FilterState()
            } else {
                SortState()
            }
        )
        val flightsActive = getUserFlightsUseCase(UserFlightsUseCase.Params(filter))
        val flightsInactive = getUserFlightsUseCase(UserFlightsUseCase.Params(alternateFilter))
        // Emits nothing until both queries have emitted once. After that, each update from either
        // side produces a new event.
        return combine(flightsActive, flightsInactive) { activeFlights, inactiveFlights ->
            val activeCount = activeFlights.dataOrDefault(null)?.value
                ?.sumOf { it.flights.size } ?: 0
            val inactiveCount = inactiveFlights.dataOrDefault(null)?.value
                ?.sumOf { it.flights.size } ?: 0
            // The sort count comes from whichever of the two queries ran in sort mode, and the
            // filter count from the other, so both stay correct whichever mode is active.
            val sortResultCount = if (filter.status is SortState) activeCount else inactiveCount
            val filterResultCount = if (filter.status is FilterState) activeCount else inactiveCount

            MyFlightsEvent(
                trips = activeFlights,
                type = filter.type,
                status = filter.status,
                hasMore = activeCount > 0 || inactiveCount > 0,
                page = sortResultCount,
                pageSize = filterResultCount,
                refreshing = inactiveCount > 0
            )
        }
    }
}
