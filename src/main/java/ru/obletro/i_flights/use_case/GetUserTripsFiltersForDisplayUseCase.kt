/*
 * Builds the option lists and the resolved selection for a trips filter. invoke takes the stored
 * selection, resolves the status from the click, and fetches trips for that status across all
 * years and sources. It then derives year options from those trips and resolves the year. Source
 * options are derived only from trips in the resolved year, and then the source is resolved. Each
 * resolve step keeps the stored value unless the click is of its own kind, and some steps fall
 * back to an "all" option when the kept value is no longer offered.
 */
package ru.obletro.i_flights.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.firstOrNull

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

import unnamed.ApiUseCase
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.dataOrDefault

class GetUserTripsFiltersForDisplayUseCase(
    private val getUserFlightsUseCase: GetUserFlightsUseCase,
) : ApiUseCase<GetUserTripsFiltersForDisplayUseCase.Params, RequestResult<GetUserTripsFiltersForDisplayUseCase.Result>>() {

    override suspend fun invoke(
        input: Params,
    ): RequestResult<Result> {
        // runCatching also catches errors from fetchTrips; the fold rethrows CancellationException
        // so coroutine cancellation propagates instead of becoming a Failure.
        return runCatching {
            // When activeToUse is given it replaces active as the base for every later step and
            // for the returned selection.
            val storeActive = input.activeToUse ?: input.active
            val filterStatus = resolveStatusFilter(input, storeActive)

            // Year and source are widened so the fetch returns every trip of the chosen status;
            // the option lists below must come from that full set, not the narrowed one.
            val activeForTrips = storeActive.copy(
                status = filterStatus,
                year = MyFlightsFilter.ByYear.AllTime(),
                source = MyFlightsFilter.BySource.All(),
            )

            val trips = fetchTrips(activeForTrips)

            val statuses = listOf(
                MyFlightsFilter.Status.Active(),
                MyFlightsFilter.Status.Finished(),
            )
            // Years are resolved before sources because the source list depends on the resolved
            // year.
            val years = buildYears(trips)
            val filterYear = resolveYearsFilter(input, storeActive, years)
            val sources = buildSources(storeActive, trips, filterYear)
            val filterSource = resolveSourceFilter(input, storeActive, sources)

            Result(
                statuses = statuses,
                years = years,
                sources = sources,
                active = storeActive.copy(
                    status = filterStatus,
                    year = filterYear,
                    source = filterSource,
                ),
            )
        }.fold(
            onSuccess = { result ->
                RequestResult.Success(result)
            },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                RequestResult.Failure(throwable)
            },
        )
    }

    private fun resolveStatusFilter(
        input: Params,
        activeFilter: SelectedMyFlightsFilter,
    ): MyFlightsFilter.Status {
        // Only a Status click changes the status; a null click or another filter kind keeps the
        // stored one.
        return when (input.clickedFilter) {
            null -> activeFilter.status
            is MyFlightsFilter.Status -> input.clickedFilter
            else -> activeFilter.status
        }
    }

    private fun resolveYearsFilter(
        input: Params,
        active: SelectedMyFlightsFilter,
        years: List<MyFlightsFilter.ByYear>,
    ): MyFlightsFilter.ByYear {
        return when (input.clickedFilter) {
            null -> active.year
            is MyFlightsFilter.ByYear -> input.clickedFilter
            is MyFlightsFilter.Status -> {
                // After a status change the stored year may have no trips: stored Year(2019) with
                // years [AllTime, Year(2024)] becomes AllTime. A source click keeps the year
                // without this check.
                if (years.contains(active.year)) {
                    active.year
                } else {
                    MyFlightsFilter.ByYear.AllTime()
                }
            }
            else -> active.year
        }
    }

    private suspend fun fetchTrips(
        fetchFilter: SelectedMyFlightsFilter,
    ): List<UserFlightTripInfo> {
        // Only the first emission is read; no emission or a null from dataOrDefault(null) or value
        // yields an empty list.
        val tripsResult = getUserFlightsUseCase.invoke(
            GetUserFlightsUseCase.Params(
                filter = fetchFilter,
                requestType = RequestType.Default,
            ),
        ).firstOrNull()
            ?.dataOrDefault(null)
            ?.value
        return tripsResult.orEmpty()
    }

    private fun buildYears(
        trips: List<UserFlightTripInfo>,
    ): List<MyFlightsFilter.ByYear> {
        // AllTime always comes first, then distinct years newest first: trips in 2023, 2021, 2023
        // give [AllTime, 2023, 2021]. No trips give just [AllTime].
        return listOf(MyFlightsFilter.ByYear.AllTime()) +
            trips.map { it.date.year }
                .distinct()
                .sortedByDescending { it }
                .map { MyFlightsFilter.ByYear.Year(year = it) }
    }

    private fun resolveSourceFilter(
        input: Params,
        activeFilter: SelectedMyFlightsFilter,
        sources: List<MyFlightsFilter.BySource>,
    ): MyFlightsFilter.BySource {
        // A null click keeps the stored source unchecked; a status or year click keeps it only if
        // it is still offered, otherwise All.
        return when (input.clickedFilter) {
            null -> activeFilter.source
            is MyFlightsFilter.BySource -> input.clickedFilter
            else ->
                if (sources.contains(activeFilter.source)) {
                    activeFilter.source
                } else {
                    MyFlightsFilter.BySource.All()
                }
        }
    }

    private fun buildSources(
        activeFilter: SelectedMyFlightsFilter,
        trips: List<UserFlightTripInfo>,
        newYearsFilter: MyFlightsFilter.ByYear,
    ): List<MyFlightsFilter.BySource> {
        // Friends gets an empty list, so a status or year click then always resolves the source to
        // All.
        return when (activeFilter.type) {
            is MyFlightsFilter.Type.Friends -> emptyList()
            is MyFlightsFilter.Type.Own -> {
                // With Year(2023) only trips dated 2023 contribute sources; AllTime keeps every
                // fetched trip.
                val filteredTrips = trips.filter { trip ->
                    when (newYearsFilter) {
                        is MyFlightsFilter.ByYear.AllTime -> true
                        is MyFlightsFilter.ByYear.Year -> trip.date.year == newYearsFilter.year
                    }
                }
                // All comes first, then distinct sources in the order they first appear in the
                // trips.
                listOf(MyFlightsFilter.BySource.All()) +
                    filteredTrips
                        .flatMap { trip -> trip.sources }
                        .distinct()
                        .map { source ->
                            MyFlightsFilter.BySource.Source(source)
                        }
            }
        }
    }

    /**
     * A null clickedFilter changes no selection and only rebuilds the option lists.
     */
    class Params(
        val active: SelectedMyFlightsFilter,
        val clickedFilter: MyFlightsFilter?,
        // Если задан, используется вместо active
        val activeToUse: SelectedMyFlightsFilter?,
    )

    /**
     * statuses is always Active followed by Finished; active is the resolved selection.
     */
    class Result(
        val statuses: List<MyFlightsFilter.Status>,
        val years: List<MyFlightsFilter.ByYear>,
        val sources: List<MyFlightsFilter.BySource>,
        val active: SelectedMyFlightsFilter,
    )

}
