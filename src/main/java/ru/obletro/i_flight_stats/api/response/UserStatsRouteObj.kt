/*
 * Reads one flight route from serialized data and turns it into domain route info that holds a
 * flights reference. Unlike mappable responses, its transform needs a percent from the caller.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.domain.user.UserFlightFullStatsRouteInfo
import ru.obletro.network.common_response.CommonUserStatsFlightResponseObj

@Serializable
class UserStatsRouteObj(
    @SerialName("id") val id: Long,
    @SerialName("from") val from: String,
    @SerialName("to") val to: String,
    @SerialName("flightsCount") val flightsCount: Int?,
    @SerialName("flightsRef") val flightsRef: String?,
    @SerialName("singleFlight") val singleFlight: CommonUserStatsFlightResponseObj?
) {
    /**
     * The percent is not part of the payload; it is stored exactly as passed. A missing flightsRef
     * or flightsCount falls back to an empty reference or 0. For example, a route with only
     * singleFlight set gets count 0 and its transformed flight.
     */
    fun transform(
        percent: Float
    ): UserFlightFullStatsRouteInfo {
        return UserFlightFullStatsRouteInfo(
            id = id,
            from = from,
            to = to,
            percent = percent,
            flightsReference = UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
                reference = flightsRef ?: "",
                count = flightsCount ?: 0,
                singleFlight = singleFlight?.transform()
            )
        )
    }
}
