package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.UserFlightTripConnectionInfo
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.common_response.CommonDistanceResponseObj
import unnamed.MappableResponse

/**
 * Manually added connection between two flights of a user trip.
 *
 * @property fromId Source flight id.
 * @property toId Destination flight id.
 * @property durationMinutes Duration in minutes.
 * @property overlap Whether the connected flights overlap.
 * @property fromAirport Info about the starting airport.
 * @property toAirport Info about the destination airport.
 * @property distance Info about distance between two airports.
 */
@Serializable
class UserTripManualConnectionResponseObj(
    @SerialName("fromFlightID") val fromId: Long,
    @SerialName("toFlightID") val toId: Long,
    @SerialName("duration") val durationMinutes: Long,
    @SerialName("overlapping") val overlap: Boolean,
    @SerialName("fromAirport") val fromAirport: CommonAirportBriefResponseObj,
    @SerialName("toAirport") val toAirport: CommonAirportBriefResponseObj,
    @SerialName("distance") val distance: CommonDistanceResponseObj,
) : MappableResponse<UserFlightTripConnectionInfo> {
    override fun transform(): UserFlightTripConnectionInfo = UserFlightTripConnectionInfo.Manual(
        overlap = overlap,
        distance = distance.transform(),
        fromAirport = fromAirport.transform(),
        toAirport = toAirport.transform(),
        durationMinutes = durationMinutes,
        toId = toId,
        fromId = fromId,
    )
}
