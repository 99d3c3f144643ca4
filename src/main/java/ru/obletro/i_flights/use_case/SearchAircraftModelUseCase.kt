/*
 * Searches aircraft models by sending Params.query unchanged to the API. The request goes through
 * callAndMap from the delegated RequestResultHandler, and the result is typed as a RequestResult
 * holding a list of AircraftModelInfo.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.AircraftModelInfo
import ru.obletro.i_flights.api.FlightsApi
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class SearchAircraftModelUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<SearchAircraftModelUseCase.Params, RequestResult<List<AircraftModelInfo>>>(), RequestResultHandler by requestResultHandler {
    class Params(
        val query: String
    )

    override suspend operator fun invoke(input: Params): RequestResult<List<AircraftModelInfo>> {
        return callAndMap {
            api.searchAircraftModel(input.query)
        }
    }
}
