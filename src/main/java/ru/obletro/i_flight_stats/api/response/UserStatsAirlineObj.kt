/*
 * Deserializes one airline entry of a user's flight stats and converts it into the domain airline
 * info, nesting the flight reference, count and optional single flight.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsAirlineInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.network.common_response.CommonUserStatsFlightResponseObj
import unnamed.MappableResponse

@Serializable
class UserStatsAirlineObj(
    val id: Long,
    val name: String,
    val squareImage: String?,
    val flightsCount: Int?,
    val flightsRef: String?,
    val singleFlight: CommonUserStatsFlightResponseObj?
) : MappableResponse<UserFlightFullStatsAirlineInfo> {
    /**
     * An absent flightsRef becomes an empty string and an absent flightsCount becomes 0, so the
     * domain reference never holds nulls there.
     */
    override fun transform() = UserFlightFullStatsAirlineInfo(
        id, name, squareImage,
        UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
            flightsRef ?: "",
            flightsCount ?: 0,
            singleFlight?.transform(),
        ),
    )
}
