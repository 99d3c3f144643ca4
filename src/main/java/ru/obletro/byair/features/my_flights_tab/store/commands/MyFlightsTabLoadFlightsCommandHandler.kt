/*
 * Loads the user's flights for the currently selected trips filter and turns them into results for
 * the my-flights tab store. Each filter emission is reduced to its active selection, and repeats
 * of an equal selection are dropped. Every new selection starts two flight queries, one with the
 * selected status and one with the opposite status, and combines their counts into one loaded
 * result. A reload result is emitted before any filter arrives.
 */
package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.CommandHandler
import ru.obletro.domain.flights.MyFlightsFilter
import unnamed.MyFlightsAction.MyFlightsResult
import ru.obletro.i_tooltips.use_case.TooltipsUseCase
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase
import unnamed.dataOrDefault

internal class MyFlightsTabLoadFlightsCommandHandler(
    private val getUserFlightsUseCase: GetUserFlightsUseCase,
    private val getUserTripsFiltersUseCase: GetUserTripsFiltersUseCase,
    private val tooltipsUseCase: TooltipsUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.LoadUserFlights>(
    MyFlightsTabStoreCommand.LoadUserFlights::class,
) {

    override suspend fun doWork(command: MyFlightsTabStoreCommand.LoadUserFlights): Flow<MyFlightsResult> {
        // Without filter data the selection falls back to own, active, all-time and all sources;
        // flatMapLatest cancels the previous selection's queries whenever a different selection
        // arrives.
        return getUserTripsFiltersUseCase()
            .map { result ->
                result.dataOrDefault(
                    GetUserTripsFiltersUseCase.Result(
                        SelectedMyFlightsFilter(MyFlightsFilter.Type.Own(), MyFlightsFilter.Status.Active(), MyFlightsFilter.ByYear.AllTime(), MyFlightsFilter.BySource.All())
                    )
                ).active
            }
            .distinctUntilChanged { old, new -> old == new }
            .flatMapLatest { filter ->
                combineFlightsForFilter(filter)
            }
            .onStart {
                // Emitted before the filter flow is collected, so the store receives the reload
                // result ahead of any loaded trips.
                emit(MyFlightsResult.ReloadResult())
            }
    }

    private suspend fun combineFlightsForFilter(filter: SelectedMyFlightsFilter): Flow<MyFlightsResult> {
        // The same filter with the opposite mode, so both counts are known
        val alternateFilter = filter.copy(
            status = if (filter.status is MyFlightsFilter.Status.Active) {
                MyFlightsFilter.Status.Finished()
            } else {
                MyFlightsFilter.Status.Active()
            }
        )
        val flightsActive = getUserFlightsUseCase(GetUserFlightsUseCase.Params(filter))
        val flightsInactive = getUserFlightsUseCase(GetUserFlightsUseCase.Params(alternateFilter))
        // combine emits nothing until both queries have produced a value, then re-emits whenever
        // either one changes.
        return combine(flightsActive, flightsInactive) { activeFlights, inactiveFlights ->
            val selectedCount = activeFlights.dataOrDefault(null)?.value
                ?.sumOf { it.flights.size } ?: 0
            // A query with no data counts as zero; each count adds up the flights across all
            // returned groups.
            val otherCount = inactiveFlights.dataOrDefault(null)?.value
                ?.sumOf { it.flights.size } ?: 0
            // The Active count comes from whichever of the two queries ran with the Active status, and
            // the Finished count from the other, so both stay correct whichever status is selected.
            val activeStatusCount = if (filter.status is MyFlightsFilter.Status.Active) selectedCount else otherCount
            // Example: Finished is selected with 3 flights and Active has 2, so activeCount is 2,
            // finishedCount is 3, and hasFlights and hasOtherStatusFlights are both true.
            val finishedStatusCount = if (filter.status is MyFlightsFilter.Status.Finished) selectedCount else otherCount

            // Only the selected-status result is passed on as trips; the alternate query
            // contributes counts alone.
            MyFlightsResult.TripsLoadedResult(
                trips = activeFlights,
                type = filter.type,
                status = filter.status,
                hasFlights = selectedCount > 0 || otherCount > 0,
                activeCount = activeStatusCount,
                finishedCount = finishedStatusCount,
                hasOtherStatusFlights = otherCount > 0
            )
        }
    }
}
