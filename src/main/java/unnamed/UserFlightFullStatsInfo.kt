package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserFlightFullStatsInfo(
    val allTime: UserFlightFullStatsPartInfo,
    val years: List<UserFlightFullStatsPartInfo>
) {
    /**
     * A null year selects the all-time totals; an unknown year yields null, and the first matching
     * entry wins on duplicates.
     */
    fun findYear(year: Int?): UserFlightFullStatsPartInfo? {
        if (year == null) return allTime
        return years.firstOrNull { it.year == year }
    }

    fun findYearOrAllTime(year: Int?): UserFlightFullStatsPartInfo {
        return findYear(year) ?: allTime
    }
}
