/*
 * Clears the search flights history through the flights API with no input, running the request
 * inside call and returning its RequestResult.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import unnamed.BaseUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class ClearSearchFlightsHistoryUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : BaseUseCase<RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {

    /**
     * As an operator, invoke lets callers write useCase().
     */
    override suspend operator fun invoke(): RequestResult<Unit> {
        return call {
            api.clearSearchFlightsHistory()
        }
    }
}
