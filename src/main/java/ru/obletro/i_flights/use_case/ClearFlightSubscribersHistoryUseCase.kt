/*
 * Clears flight subscribers history through the flights API, either for one id or for everything.
 * invoke maps the Type to the id list of the request and runs the API request inside call.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.CleaFlightSubscribersHistoryRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class ClearFlightSubscribersHistoryUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<ClearFlightSubscribersHistoryUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params): RequestResult<Unit> {
        return call {
            // All is sent as an empty id list and Single(5) as listOf(5), so the API is given an
            // empty list to mean all.
            api.cleaFlightSubscribersHistory(
                CleaFlightSubscribersHistoryRequest(
                    ids = when (input.type) {
                        is Type.All -> emptyList()
                        is Type.Single -> listOf(input.type.id)
                    }
                )
            )
        }
    }

    class Params(val type: Type)
    sealed interface Type {
        /**
         * All carries no data and is matched with is, so any instance works.
         */
        class All : Type
        class Single(val id: Int) : Type
    }
}
