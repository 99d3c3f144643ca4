/*
 * Fetches the travel documents for all flights from FlightsApi, with no input. The result is
 * wrapped through the delegated RequestResultHandler.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.RemoteFlightsTravelDocs
import ru.obletro.i_flights.api.FlightsApi

import unnamed.BaseUseCase
import unnamed.RequestResultHandler

class GetAllFlightsTravelDocsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : BaseUseCase<RemoteFlightsTravelDocs>(),
    RequestResultHandler by requestResultHandler {

    /**
     * The request runs only when invoke is called, so no data is cached between calls.
     */
    override suspend fun invoke() = callAndMap {
        api.getAllFlightsTravelDocs()
    }
}
