package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportTransportJourneyTimeInfo
import unnamed.MappableResponse

/**
 * How long a transfer by taxi or public transport takes, in minutes; a missing minimum is 0.
 */
@Serializable
class AirportTransportJourneyTimeObj(
    @SerialName("minMinutes")
    val minMinutes: Int?,
    @SerialName("maxMinutes")
    val maxMinutes: Int?,
) : MappableResponse<AirportTransportJourneyTimeInfo> {

    override fun transform() = AirportTransportJourneyTimeInfo(minMinutes ?: 0, maxMinutes)
}
