package unnamed

import ru.obletro.domain.user.UserFlightFullRoutesStatsInfo
import ru.obletro.domain.user.UserFlightFullRoutesStatsPartInfo

/**
 * Picks the part of the routes stats that a year filter shows.
 */
object RoutesStatsHelper {

    /**
     * The all-years option gives the all-time part; a year gives that year's part, or null when the
     * stats have no such year.
     */
    fun findPartInfo(
        info: UserFlightFullRoutesStatsInfo,
        year: FilterItemState,
    ): UserFlightFullRoutesStatsPartInfo? = when (year) {
        is FilterItemState.SelectedFilterOption -> info.allTime
        is FilterItemState.SelectedYearSpecific -> info.years.firstOrNull { it.year == year.year }
    }
}
