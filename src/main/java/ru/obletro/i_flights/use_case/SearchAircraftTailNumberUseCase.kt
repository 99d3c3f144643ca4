/*
 * Searches aircraft tail numbers by a text query, which can be narrowed by airline and model ids.
 * The request goes through callAndMap from the delegated RequestResultHandler and returns a
 * RequestResult holding a list of AircraftTailNumberInfo.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.AircraftTailNumberInfo
import ru.obletro.i_flights.api.FlightsApi
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class SearchAircraftTailNumberUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<SearchAircraftTailNumberUseCase.Params, RequestResult<List<AircraftTailNumberInfo>>>(), RequestResultHandler by requestResultHandler {
    class Params(
        val query: String,
        val airlineId: Long?,
        val modelId: Long?
    )

    override suspend operator fun invoke(input: Params): RequestResult<List<AircraftTailNumberInfo>> {
        return callAndMap {
            // The API takes modelId before airlineId, the reverse of the order in Params, so the
            // arguments are swapped here. Null ids are passed on unchanged.
            api.searchAircraftTailNumber(input.query, input.modelId, input.airlineId)
        }
    }
}
