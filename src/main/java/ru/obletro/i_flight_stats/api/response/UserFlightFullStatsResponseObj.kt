package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsInfo
import unnamed.MappableResponse
import unnamed.map

/**
 * The full stats payload: the all-time part and one part per year, as UserFlightFullStatsInfo holds
 * them. No file gives its JSON keys; allTime and years are those of the share response of the same
 * API (UserFlightStatsShareResponseObj).
 */
@Serializable
class UserFlightFullStatsResponseObj(
    val allTime: UserFlightFullStatsPartObj,
    val years: List<UserFlightFullStatsPartObj>?,
) : MappableResponse<UserFlightFullStatsInfo> {

    override fun transform() = UserFlightFullStatsInfo(
        allTime = allTime.transform(),
        years = years.map(),
    )
}
