package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.BriefAirlineInfo

import ru.obletro.domain.flights.FlightDetailsCodeShareOperatorInfo
import unnamed.MappableResponse

/**
 * The airline that operates a code-share flight, as the API gives it.
 */
@Serializable
class FlightDetailsCodeShareOperatorObj(
    @SerialName("codeshareId")
    val id: Long,
    @SerialName("code")
    val flightIata: String,
    val airlineSquareImage: String?,
    val airlineDarkSquareImage: String? = null,
    val airlineName: String,
) : MappableResponse<FlightDetailsCodeShareOperatorInfo> {

    override fun transform(): FlightDetailsCodeShareOperatorInfo = FlightDetailsCodeShareOperatorInfo(
        id = id,
        flightIata = flightIata,
        airlineImage = BriefAirlineInfo.Image(airlineSquareImage, airlineDarkSquareImage),
        airlineName = airlineName,
    )
}
