/*
 * Asks FlightsApi to connect the trips whose ids the caller gives, wrapping the call in call and
 * returning a RequestResult<Unit>.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.ConnectTripsRequest

import unnamed.ApiUseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult

class ConnectTripsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : ApiUseCase<ConnectTripsUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {
    class Params(
        val ids: List<Long>,
    )

    override suspend operator fun invoke(input: Params): RequestResult<Unit> = call {
        api.connectTrips(
            body = ConnectTripsRequest(
                ids = input.ids,
            ),
        )

        /**
         * Ending on Unit makes the block's value Unit whatever connectTrips returns, matching
         * RequestResult<Unit>.
         */
        Unit
    }
}
