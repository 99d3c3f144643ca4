package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.AircraftDetailsInfo
import ru.obletro.i_flights.api.FlightsApi

import unnamed.ApiUseCase
import unnamed.RequestResultHandler

/**
 * Fetches aircraft details for one flight by its id.
 */
class GetAircraftInfoUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<GetAircraftInfoUseCase.Params, AircraftDetailsInfo>(),
    RequestResultHandler by requestResultHandler {

    /**
     * callAndMap comes from the delegated RequestResultHandler, which turns the API response into
     * a RequestResult.
     */
    override suspend fun invoke(input: Params) = callAndMap {
        api.getAircraftInfo(input.flightId)
    }

    class Params(
        val flightId: Long
    )
}
