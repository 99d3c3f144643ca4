/*
 * Sends the given trip ids to the flights API as a split-trips request body and runs it inside
 * call. The RequestResultHandler members come from the injected handler through delegation.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.SplitTripsRequest

import unnamed.ApiUseCase
import unnamed.RequestResultHandler

class SplitTripsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : ApiUseCase<SplitTripsUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {

    class Params(val ids: List<Long>)

    override suspend operator fun invoke(input: Params) = call {
        api.splitTrips(body = SplitTripsRequest(input.ids))
    }
}
