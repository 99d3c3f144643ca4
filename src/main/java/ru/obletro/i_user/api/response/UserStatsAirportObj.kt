/*
 * Holds one airport's entry in a user's flight statistics, decoded by kotlinx.serialization, and
 * maps it field for field onto the domain UserFlightFullStatsAirportInfo.
 */
package ru.obletro.i_user.api.response

import unnamed.MappableResponse
import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsAirportInfo

/**
 * None of the properties is nullable or has a default, so decoding fails when any of the six is
 * missing or null.
 */
@Serializable
class UserStatsAirportObj(
    val id: Long,
    val count: Long,
    val code: String,
    val countryName: String,
    val countryFlag: String,
    val cityName: String
) : MappableResponse<UserFlightFullStatsAirportInfo> {

    /**
     * Passes all six values across by name, with no conversion or checks.
     */
    override fun transform(): UserFlightFullStatsAirportInfo {
        return UserFlightFullStatsAirportInfo(
            id = id,
            count = count,
            code = code,
            countryName = countryName,
            countryFlag = countryFlag,
            cityName = cityName
        )
    }
}
