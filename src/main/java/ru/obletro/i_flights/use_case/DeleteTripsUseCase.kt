/*
 * Deletes the trips with the given ids in a single server request and returns the result with no
 * payload.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.DeleteTripsRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class DeleteTripsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<DeleteTripsUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params) = call {
        api.deleteTrips(DeleteTripsRequest(input.ids))
    }

    /**
     * Nothing here checks for an empty list; it is sent as is.
     */
    class Params(
        val ids: List<Long>
    )
}
