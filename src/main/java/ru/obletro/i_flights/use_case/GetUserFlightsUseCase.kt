/*
 * Loads the user's trips from the repository as a flow, choosing active or finished trips by the
 * filter's status and own or friends trips by its type, then narrows each emission to the filter's
 * year and source and sorts it with the status-specific comparator. Because every emission is
 * mapped, each repository update is filtered and sorted again while its state is kept.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository
import unnamed.UseCase
import unnamed.RequestType
import unnamed.Wrapper
import unnamed.mapData

class GetUserFlightsUseCase(
    private val repository: UserFlightsRepository
) : UseCase<GetUserFlightsUseCase.Params, Wrapper<List<UserFlightTripInfo>>>() {

    /**
     * Filtering runs before sorting, so the comparator only sees trips that passed matches.
     */
    override suspend operator fun invoke(input: Params) =
        repository.getUserFlights(input.filter, input.requestType).map {
            it.mapData { wrapper ->
                Wrapper(wrapper.data.sortedWith(createTripComparator(input.filter.status)), wrapper.state)
            }
        }

    /**
     * The stored trips of the filter's type and status, narrowed to its year and source (the
     * repository keeps them by type and status only).
     */
    private suspend fun UserFlightsRepository.getUserFlights(filter: SelectedMyFlightsFilter, requestType: RequestType) =
        when (filter.status) {
            is MyFlightsFilter.Status.Active -> getActiveUserFlights(requestType, filter.type.toFlightType())
            is MyFlightsFilter.Status.Finished -> getFinishedUserFlights(requestType, filter.type.toFlightType())
        }.map { result ->
            result.mapData { trips -> Wrapper(trips.data.filter { it.matches(filter) }, trips.state) }
        }

    private fun MyFlightsFilter.Type.toFlightType() = when (this) {
        is MyFlightsFilter.Type.Own -> UserFlightsRepository.FlightType.Own
        is MyFlightsFilter.Type.Friends -> UserFlightsRepository.FlightType.Friends
    }

    /**
     * Both conditions must hold: with Year(2023) and Source(s), a trip passes only if dated in
     * 2023 and s is among its sources, while AllTime or All accept any trip.
     */
    private fun UserFlightTripInfo.matches(filter: SelectedMyFlightsFilter) =
        when (val year = filter.year) {
            is MyFlightsFilter.ByYear.AllTime -> true
            is MyFlightsFilter.ByYear.Year -> date.year == year.year
        } && when (val source = filter.source) {
            is MyFlightsFilter.BySource.All -> true
            is MyFlightsFilter.BySource.Source -> source.source in sources
        }

    /**
     * requestType is passed unchanged to the repository.
     */
    class Params(
        val filter: SelectedMyFlightsFilter,
        val requestType: RequestType = RequestType.Default
    )
}
