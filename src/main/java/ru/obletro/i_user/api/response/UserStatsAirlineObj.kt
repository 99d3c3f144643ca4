/*
 * Holds one airline's entry in a user's flight statistics as decoded by kotlinx.serialization, and
 * turns it into the domain UserFlightFullStatsAirlineInfo through transform.
 */
package ru.obletro.i_user.api.response

import unnamed.MappableResponse
import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsAirlineInfo

@Serializable
class UserStatsAirlineObj(
    val id: Long,
    val count: Long,
    val name: String,
    val squareImage: String?
) : MappableResponse<UserFlightFullStatsAirlineInfo> {

    /**
     * Copies every property unchanged, so a null squareImage passes through as null.
     */
    override fun transform(): UserFlightFullStatsAirlineInfo {
        return UserFlightFullStatsAirlineInfo(
            id = id,
            count = count,
            name = name,
            squareImage = squareImage
        )
    }
}
