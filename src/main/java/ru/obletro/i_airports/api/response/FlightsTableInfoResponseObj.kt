package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.FlightsTableInfo
import ru.obletro.i_flights.api.response.AirportFlightInfoResponseObj
import unnamed.ApiResponse
import unnamed.map

/**
 * The flight board part of the airport response; a missing list becomes an empty one.
 */
@Serializable
class FlightsTableInfoResponseObj(
    @SerialName("arrivals")
    val arrivals: List<AirportFlightInfoResponseObj>?,
    @SerialName("departures")
    val departures: List<AirportFlightInfoResponseObj>?,
) : ApiResponse<FlightsTableInfo> {

    override fun transform() = FlightsTableInfo(arrivals.map(), departures.map())
}
