/*
 * Converts a flight statistics payload into UserFlightStatsInfo, turning each missing number into
 * zero.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse
import ru.obletro.domain.user.UserFlightStatsInfo
import java.util.concurrent.TimeUnit

@Serializable
class FlightStatsObj(
    val inAir: Int?,
    val distance: Int?,
    val airportsCount: Int?,
    val countriesCount: Int?
) : MappableResponse<UserFlightStatsInfo> {

    override fun transform() = UserFlightStatsInfo(
        inHours = TimeUnit.MINUTES.toHours(inAir?.toLong() ?: 0).toInt(),
        distance = distance ?: 0,
        airportsCount = airportsCount ?: 0,
        countriesCount = countriesCount ?: 0
    )

}
