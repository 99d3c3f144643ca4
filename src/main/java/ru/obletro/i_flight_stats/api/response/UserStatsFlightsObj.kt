/*
 * Deserializes a user's flight statistics block from JSON and maps it to the domain model through
 * transform(). The total is passed through unchanged, and the longest and shortest flights are
 * converted by their own transform() or stay null.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.user.UserFlightFullStatsFlightsInfo
import ru.obletro.network.common_response.CommonDistanceResponseObj
import unnamed.MappableResponse

@Serializable
class UserStatsFlightsObj(
    @SerialName("total")
    val totalFlights: Int,
    @SerialName("averageFlightDuration")
    val averageFlightDurationMinutes: Int?,
    @SerialName("averageFlightDistance")
    val averageFlightDistance: CommonDistanceResponseObj?,
    @SerialName("longest")
    val longestFlight: UserStatsFlightsFlightObj?,
    @SerialName("shortest")
    val shortestFlight: UserStatsFlightsFlightObj?,
) : MappableResponse<UserFlightFullStatsFlightsInfo> {
    /**
     * Nullable averages are defaulted here, so the domain object always gets a value: a response
     * without averageFlightDuration yields 0 minutes, and one without averageFlightDistance yields
     * Km(0).
     */
    override fun transform() = UserFlightFullStatsFlightsInfo(
        totalFlights = totalFlights,
        averageFlightDurationMinutes = averageFlightDurationMinutes ?: 0,
        averageFlightDistance = averageFlightDistance?.transform() ?: MeasureUnit.DistanceUnit.Km(0),
        longestFlight = longestFlight?.transform(),
        shortestFlight = shortestFlight?.transform()
    )
}
