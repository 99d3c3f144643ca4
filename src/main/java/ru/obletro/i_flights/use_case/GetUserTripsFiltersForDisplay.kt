/*
 * Builds the filter options for the user's trips screen and the selection that results after a
 * filter click. It loads own or friends' flights for the chosen status through
 * GetUserFlightsUseCase, derives year options from flight dates and source options from flights in
 * the chosen year, then adjusts year and source against those options. Any exception becomes
 * RequestResult.Failure.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository
import unnamed.UseCase
import unnamed.LoadStrategy
import unnamed.RequestResult
import unnamed.getOrElse

class GetUserTripsFiltersForDisplay(
    private val getUserFlightsUseCase: GetUserFlightsUseCase,
) : UseCase<GetUserTripsFiltersForDisplay.Params, RequestResult<GetUserTripsFiltersForDisplay.Result>>() {

    override suspend fun invoke(input: Params): RequestResult<Result> {
        return try {
            // A non-null activeToUse takes precedence over active as the starting selection.
            val filter = input.activeToUse ?: input.active

            // Only a clicked Status changes the status; any other click keeps the current one, so
            // the flights loaded below match the new status.
            val status = when (val clickedFilter = input.clickedFilter) {
                null -> filter.status
                is MyFlightsFilter.Status -> clickedFilter
                else -> filter.status
            }

            // Both branches map Active to Active and Finished to Expired, differing only in the
            // repository flight type.
            val userFlights = when (filter.type) {
                is MyFlightsFilter.Type.Own -> getUserFlightsUseCase(
                    GetUserFlightsUseCase.Params(
                        when (status) {
                            is MyFlightsFilter.Status.Active -> GetUserFlightsUseCase.FlightStatus.Active
                            is MyFlightsFilter.Status.Finished -> GetUserFlightsUseCase.FlightStatus.Expired
                        },
                        UserFlightsRepository.FlightType.Own,
                        LoadStrategy.Default,
                    )
                )
                is MyFlightsFilter.Type.Friends -> getUserFlightsUseCase(
                    GetUserFlightsUseCase.Params(
                        when (status) {
                            is MyFlightsFilter.Status.Active -> GetUserFlightsUseCase.FlightStatus.Active
                            is MyFlightsFilter.Status.Finished -> GetUserFlightsUseCase.FlightStatus.Expired
                        },
                        UserFlightsRepository.FlightType.Friends,
                        LoadStrategy.Default,
                    )
                )
            }

            // Only the first emission is read; an empty flow or a result that getOrElse turns into
            // null gives an empty list, leaving only AllTime among the years.
            val flights = userFlights
                .firstOrNull()
                ?.getOrElse(null)
                ?.items
                .orEmpty()

            val filtersForStatuses = listOf(
                MyFlightsFilter.Status.Active(),
                MyFlightsFilter.Status.Finished(),
            )

            // Years are distinct and newest first, e.g. flights dated 2023, 2021, 2023 give
            // AllTime, Year(2023), Year(2021).
            val filtersForYears = listOf(
                MyFlightsFilter.ByYear.AllTime()
            ) + flights.map { it.date.year }
                .distinct()
                .sortedByDescending { it }
                .map { MyFlightsFilter.ByYear.Year(it) }

            // After a status click, a selected year missing from the newly loaded flights falls
            // back to AllTime; with no click the year is kept unchecked.
            val year = when (val clickedFilter = input.clickedFilter) {
                null -> filter.year
                is MyFlightsFilter.ByYear -> clickedFilter
                is MyFlightsFilter.Status -> if (filtersForYears.contains(filter.year)) {
                    filter.year
                } else {
                    MyFlightsFilter.ByYear.AllTime()
                }
                else -> filter.year
            }

            // Friends get no source options; for Own, sources are taken only from flights in the
            // chosen year, deduplicated in first-seen order, after All.
            val filtersForSource = when (filter.type) {
                is MyFlightsFilter.Type.Friends -> listOf()
                is MyFlightsFilter.Type.Own -> listOf(MyFlightsFilter.BySource.All()) + flights
                    .filter { x ->
                        when (year) {
                            is MyFlightsFilter.ByYear.AllTime -> true
                            is MyFlightsFilter.ByYear.Year -> x.date.year == year.year
                        }
                    }
                    .flatMap { flight -> flight.sources }
                    .distinct()
                    .map { flightSourceType -> MyFlightsFilter.BySource.Source(flightSourceType) }
            }

            // Any clicked non-source filter keeps the source only if it is still offered, so for
            // Friends it always resets to All.
            val source = when (val clickedFilter = input.clickedFilter) {
                null -> filter.source
                is MyFlightsFilter.BySource -> clickedFilter
                else -> if (filtersForSource.contains(filter.source)) {
                    filter.source
                } else {
                    MyFlightsFilter.BySource.All()
                }
            }

            // The filter's type is carried over unchanged; only status, year and source are
            // replaced.
            RequestResult.Success(
                Result(
                    statuses = filtersForStatuses,
                    years = filtersForYears,
                    sources = filtersForSource,
                    active = filter.copy(status = status, year = year, source = source)
                )
            )
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    /**
     * clickedFilter is null when the options are rebuilt without a click, which keeps status, year
     * and source as they are.
     */
    class Params(
        val active: SelectedMyFlightsFilter,
        val clickedFilter: MyFlightsFilter?,
        val activeToUse: SelectedMyFlightsFilter?,
    )

    class Result(
        val statuses: List<MyFlightsFilter.Status>,
        val years: List<MyFlightsFilter.ByYear>,
        val sources: List<MyFlightsFilter.BySource>,
        val active: SelectedMyFlightsFilter,
    )
}
