package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsCountriesInfo
import unnamed.MappableResponse
import unnamed.map

/**
 * The countries section of a full stats part; the JSON keys are those of
 * unnamed/UserStatsCountriesInfoSerializer (visited, total, percentage, regions, top, flags, hasMore).
 */
@Serializable
class UserStatsCountriesInfoObj(
    @SerialName("visited")
    val visited: Int,
    @SerialName("total")
    val total: Int,
    @SerialName("percentage")
    val percentage: Int,
    @SerialName("regions")
    val regions: List<UserStatsRegionObj>?,
    @SerialName("top")
    val top: List<UserStatsRegionCountryObj>?,
    @SerialName("flags")
    val flags: List<String>?,
    @SerialName("hasMore")
    val hasMore: Boolean,
) : MappableResponse<UserFlightFullStatsCountriesInfo> {

    override fun transform() = UserFlightFullStatsCountriesInfo(
        visitedCountries = visited,
        totalCountries = total,
        percentage = percentage,
        regions = regions.map(),
        topVisited = top.map(),
        hasMore = hasMore,
        flags = flags.orEmpty(),
    )
}
