/*
 * Deserializes one airport entry of a user's flight stats and converts it into the domain airport
 * info with a nested flight reference.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsAirportInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.network.common_response.CommonUserStatsFlightResponseObj
import unnamed.MappableResponse

/**
 * The JSON key "code" fills iata; the country and city fields are non-null without defaults, so a
 * payload lacking any of them fails to deserialize.
 */
@Serializable
class UserStatsAirportObj(
    val id: Long,
    @SerialName("code")
    val iata: String,
    val countryName: String,
    val countryFlag: String,
    val cityName: String,
    val flightsCount: Int?,
    val flightsRef: String?,
    val singleFlight: CommonUserStatsFlightResponseObj?
): MappableResponse<UserFlightFullStatsAirportInfo> {
    /**
     * A null flightsRef or flightsCount falls back to an empty string or 0.
     */
    override fun transform() = UserFlightFullStatsAirportInfo(
        id, iata, countryName, countryFlag, cityName,
        UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(
            flightsRef ?: "",
            flightsCount ?: 0,
            singleFlight?.transform()
        ),
    )
}
