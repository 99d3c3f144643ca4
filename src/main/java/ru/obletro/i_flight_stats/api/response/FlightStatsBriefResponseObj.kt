/*
 * Deserializes the brief flight statistics payload with kotlinx.serialization and maps it to the
 * UserFlightStatsInfo domain model.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.network.common_response.CommonDistanceResponseObj

import unnamed.MappableResponse

/**
 * The JSON keys days and hours fill totalDays and totalHours; the other keys match their property
 * names.
 */
@Serializable
class FlightStatsBriefResponseObj(
    @SerialName("days")
    val totalDays: Float,
    @SerialName("hours")
    val totalHours: Float,
    @SerialName("totalFlights")
    val totalFlights: Int,
    @SerialName("totalDistance")
    val totalDistance: CommonDistanceResponseObj,
    @SerialName("flags")
    val flags: List<String>,
) : MappableResponse<UserFlightStatsInfo> {

    override fun transform(): UserFlightStatsInfo {
        // Scalar fields and flags are copied as they are; only the distance is converted, through
        // its own transform.
        return UserFlightStatsInfo(
            totalDays = totalDays,
            totalHours = totalHours,
            totalFlights = totalFlights,
            totalDistance = totalDistance.transform(),
            flags = flags,
        )
    }

}
