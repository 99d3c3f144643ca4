/*
 * Converts a flight details network response into the domain FlightDetailsInfo by handing only its
 * payload to the repository's mapper.
 */
package ru.obletro.i_flights.repository.details

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj
import ru.obletro.network.response.BaseApiResponse

internal class FlightInfoResponseMapper(
        private val impl: FlightDetailsRepositoryImpl
) : suspend (BaseApiResponse<GetFlightDetailsResponseObj>) -> FlightDetailsInfo {

    override suspend fun invoke(response: BaseApiResponse<GetFlightDetailsResponseObj>): FlightDetailsInfo {
        return impl.mapper(response.payload)
    }
}
