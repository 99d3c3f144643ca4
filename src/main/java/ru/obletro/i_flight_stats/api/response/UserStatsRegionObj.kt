/*
 * Reads one region entry, with its id, name and optional country list, from serialized data and
 * turns it into the domain region info through the shared transform contract.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightFullStatsRegionInfo

import unnamed.MappableResponse
import unnamed.map

@Serializable
class UserStatsRegionObj(
    @SerialName("id") val id: Long,
    @SerialName("name") val name: String,
    @SerialName("countries") val countries: List<UserStatsRegionCountryObj>?
) : MappableResponse<UserFlightFullStatsRegionInfo> {
    /**
     * Copies id and name unchanged and hands the nullable countries list to the imported map
     * extension, which decides how a missing list is handled.
     */
    override fun transform(): UserFlightFullStatsRegionInfo {
        return UserFlightFullStatsRegionInfo(
            id = id,
            name = name,
            countries = countries.map()
        )
    }
}
