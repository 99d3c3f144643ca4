/*
 * Fetches the travel documents for one flight. Params carries a flight id and a request type into
 * invoke, which hands them to FlightDocsRepository and returns the repository's flow of results
 * unchanged.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.FlightTravelDocsInfo
import ru.obletro.i_flights.repository.flight_docs.FlightDocsRepository
import unnamed.RequestType
import unnamed.Resource
import unnamed.RequestResult
import unnamed.UseCase

class GetFlightDocsUseCase(
    private val repository: FlightDocsRepository
) : UseCase<GetFlightDocsUseCase.Params, Flow<RequestResult<Resource<FlightTravelDocsInfo>>>>() {

    class Params(
        val flightId: Long,
        val requestType: RequestType
    )

    override suspend fun invoke(input: Params): Flow<RequestResult<Resource<FlightTravelDocsInfo>>> {
        /**
         * The repository takes the request type first and the flight id second, the reverse of the
         * order in Params.
         */
        return repository.getFlightDocs(input.requestType, input.flightId)
    }
}
