/*
 * Fetches compensation flight information by passing the request type from Params to the
 * repository and returning its flow unchanged, with no wrapping or error handling added here.
 */
package ru.obletro.i_user.use_case

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.i_user.repository.compensation_flights.CompensationFlightsRepository

import unnamed.UseCase
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.Wrapper

class GetCompensationFlightsUseCase(
    private val repository: CompensationFlightsRepository
) : UseCase<GetCompensationFlightsUseCase.Params, Flow<RequestResult<Wrapper<CompensationFlightInfo>>>>() {

    /**
     * Callers that need no special request type can pass Params() to get the default.
     */
    override suspend fun invoke(input: Params): Flow<RequestResult<Wrapper<CompensationFlightInfo>>> =
        repository.getCompensationFlights(input.requestType)

    /**
     * With no argument the request type is RequestType.Default.
     */
    class Params(
        val requestType: RequestType = RequestType.Default
    )

}
