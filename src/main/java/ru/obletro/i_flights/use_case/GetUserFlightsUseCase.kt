package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository
import unnamed.UseCase
import unnamed.RequestType as EmailTypeHolder
import unnamed.Wrapper
import unnamed.mapData

class GetUserFlightsUseCase(
    private val repository: UserFlightsRepository
) : UseCase<GetUserFlightsUseCase.Params, Wrapper<List<UserFlightTripInfo>>>() {

    /**
     * Sorting runs on every emission of the repository flow, so each update reaches collectors
     * already ordered by the filter's status.
     */
    override suspend operator fun invoke(input: Params) =
        repository.getUserFlights(input.filter, input.requestType).map {
            // Only the list in first is reordered; second is passed through unchanged.
            it.mapData { wrapper ->
                Wrapper(wrapper.data.sortedWith(createTripComparator(input.filter.status)), wrapper.state)
            }
        }

    /**
     * When requestType is omitted, EmailTypeDefault is sent to the repository.
     */
    class Params(
        val filter: SelectedMyFlightsFilter,
        val requestType: EmailTypeHolder = EmailTypeHolder.Default
    )
}
