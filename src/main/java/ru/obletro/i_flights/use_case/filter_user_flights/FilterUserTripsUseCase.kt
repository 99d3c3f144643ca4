/*
 * Merges the active and finished trip lists, narrows them with a filter chain using the selected
 * criteria, and wraps the result in the request state of the list that the selected status names.
 * A failed source list adds no trips. If the list matching the status failed, that failure is
 * returned instead.
 */
package ru.obletro.i_flights.use_case.filter_user_flights

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo

import unnamed.AirportListState
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.getOrDefault

/**
 * Use case for filtering user trips based on selected criteria.
 * Uses a chain of filters: Type -> Status -> Year -> Source.
 */
class FilterUserTripsUseCase : UseCase<FilterUserTripsUseCase.Params, List<UserFlightTripInfo>>() {

    private val filter = MyFlightsFilterChain()

    class Params(
        val filter: SelectedMyFlightsFilter,
        val active: RequestResult<AirportListState<List<UserFlightTripInfo>>>,
        val finished: RequestResult<AirportListState<List<UserFlightTripInfo>>>,
    )

    override suspend fun invoke(input: Params): RequestResult<AirportListState<List<UserFlightTripInfo>>> {
        // A missing value or missing data becomes an empty list, so one failed list does not stop
        // the other's trips from being filtered.
        val activeItems = input.active.getOrDefault(null)?.data ?: emptyList()
        val finishedItems = input.finished.getOrDefault(null)?.data ?: emptyList()

        // Both lists are filtered together: 3 active and 2 finished trips give 5 candidates, and
        // this method itself drops none for being of the other status.
        val filtered = filter.filter(
            trips = activeItems + finishedItems,
            filterCriteria = input.filter
        )

        // On Success, copy replaces only data with the filtered list and keeps the rest of that
        // state. A Failure passes through unchanged.
        return when (input.filter.status) {
            is MyFlightsFilter.Status.Active ->
                when (val active = input.active) {
                    is RequestResult.Failure -> input.active
                    is RequestResult.Success -> RequestResult.Success(active.value.copy(data = filtered))
                }

            is MyFlightsFilter.Status.Finished ->
                when (val finished = input.finished) {
                    is RequestResult.Failure -> input.finished
                    is RequestResult.Success -> RequestResult.Success(finished.value.copy(data = filtered))
                }
        }
    }
}
