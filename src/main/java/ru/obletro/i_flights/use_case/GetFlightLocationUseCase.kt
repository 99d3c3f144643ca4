/*
 * Gets a flight's position data from the flight-details use case. invoke chooses the lookup key,
 * calls that use case, and reshapes each emitted result with mapSuccess, taking positionsInfo from
 * the result's data.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.FlightPositionsInfo
import kotlinx.coroutines.flow.map
import unnamed.mapSuccess
import unnamed.RequestResult
import unnamed.UseCase

class GetFlightLocationUseCase(
    private val getFlightDetailsUseCase: GetFlightDetailsUseCase
) : UseCase<GetFlightLocationUseCase.Params, Flow<RequestResult<FlightPositionsInfo?>>>() {

    class Params(
        val flightId: Long,
        val codeshareId: Long?
    )

    override suspend operator fun invoke(input: Params): Flow<RequestResult<FlightPositionsInfo?>> {

        return (
            getFlightDetailsUseCase(
                GetFlightDetailsUseCase.Params(
                    type = input.codeshareId?.let { codeshareId ->
                        GetFlightDetailsUseCase.Type.CodeshareId(codeshareId)
                    } ?: GetFlightDetailsUseCase.Type.FlightId(input.flightId)
                )
            )
        ).map { result -> result.mapSuccess { it.data.positionsInfo } }
    }
}
