/*
 * Deserializes one region or country entry of a user's flight statistics and maps it to the domain
 * type. The flight count, the flights reference and the optional single flight are folded into one
 * nested reference object.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.domain.user.UserFlightFullStatsRegionCountryInfo
import ru.obletro.network.common_response.CommonUserStatsFlightResponseObj
import unnamed.MappableResponse

@Serializable
class UserStatsRegionCountryObj(
    @SerialName("id")
    val id: Long,
    @SerialName("name")
    val name: String,
    @SerialName("flag")
    val flag: String,
    @SerialName("flightsCount")
    val flightsCount: Int?,
    @SerialName("flightsRef")
    val flightsRef: String?,
    @SerialName("singleFlight")
    val singleFlight: CommonUserStatsFlightResponseObj?
) : MappableResponse<UserFlightFullStatsRegionCountryInfo> {
    /**
     * A null flightsRef becomes an empty string and a null flightsCount becomes 0, so the nested
     * reference object is built even when the server omits both fields.
     */
    override fun transform() = UserFlightFullStatsRegionCountryInfo(
        id = id,
        name = name,
        flag = flag,
        flightsReference = UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
            reference = flightsRef.orEmpty(),
            count = flightsCount ?: 0,
            singleFlight = singleFlight?.transform()
        )
    )
}
