/*
 * Applies a change to the cached details of one flight. invoke passes the caller's builder
 * unchanged to the repository for the given id, so the builder alone decides every changed field.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.repository.details.FlightDetailsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class UpdateFlightDetailsCacheUseCase(
    private val repository: FlightDetailsRepository,
) : ApiUseCase<UpdateFlightDetailsCacheUseCase.Params, Unit>() {

    /**
     * builder receives the cached FlightDetailsInfo and must return its full replacement, because
     * no fields are merged here.
     */
    class Params(
        val id: Long,
        val builder: (FlightDetailsInfo) -> FlightDetailsInfo,
    )

    override suspend fun invoke(input: Params): RequestResult<Unit> {
        return tryResult {
            repository.updateFlightDetailsCache(input.id, input.builder)
        }
    }
}
