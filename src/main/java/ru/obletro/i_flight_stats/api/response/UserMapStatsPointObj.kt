package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserMapStatsPointInfo
import unnamed.MappableResponse

/**
 * Written from its callers (FlightStatsApi, the stats response objects) and from the JSON keys that
 * unnamed/UserMapStatsPointSerializer gives it: one route of the map stats, with its count.
 */
@Serializable
class UserMapStatsPointObj(
    @SerialName("depLat")
    val depLat: Double,
    @SerialName("depLon")
    val depLon: Double,
    @SerialName("arrLat")
    val arrLat: Double,
    @SerialName("arrLon")
    val arrLon: Double,
    @SerialName("count")
    val count: Int,
) : MappableResponse<UserMapStatsPointInfo> {

    override fun transform(): UserMapStatsPointInfo = UserMapStatsPointInfo(
        departureLocation = LocationInfo(depLat, depLon),
        arrivalLocation = LocationInfo(arrLat, arrLon),
        visitedCount = count,
    )
}
