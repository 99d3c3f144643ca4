/*
 * Passes the requested flight type and status straight to the repository's fetch-and-save call and
 * returns the trip list result unchanged.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class FetchAndSaveFlightsUseCase(
    private val repository: UserFlightsRepository
) : ApiUseCase<FetchAndSaveFlightsUseCase.Params, RequestResult<List<UserFlightTripInfo>>>() {

    override suspend fun invoke(
        input: Params
    ): RequestResult<List<UserFlightTripInfo>> {
        return repository.fetchAndSaveFlights(
            type = input.type,
            status = input.status
        )
    }

    class Params(
        val type: UserFlightsRepository.FlightType,
        val status: UserFlightsRepository.FlightStatus
    )
}
