/*
 * Removes one flight from one trip by passing both ids from Params to the API through call from
 * the delegated RequestResultHandler. It returns a RequestResult of Unit and updates no local
 * cache.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class RemoveFlightFromTripUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<RemoveFlightFromTripUseCase.Params, RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {
    class Params(
        val tripId: Long,
        val flightId: Long
    )

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return call {
            api.removeFlightFromTrip(input.tripId, input.flightId)
        }
    }
}
