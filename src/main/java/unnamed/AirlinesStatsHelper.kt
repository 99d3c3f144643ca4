package unnamed

import ru.obletro.domain.user.UserFlightFullAirlinesStatsInfo
import ru.obletro.domain.user.UserFlightFullAirlinesStatsPartInfo

/**
 * The part of the airlines stats that a year filter shows: the all-years option gives the all-time
 * part; a year gives that year's part, or null when the stats have no such year.
 */
fun UserFlightFullAirlinesStatsInfo.findStatsPart(
    year: FilterItemState,
): UserFlightFullAirlinesStatsPartInfo? = when (year) {
    is FilterItemState.SelectedFilterOption -> allTime
    is FilterItemState.SelectedYearSpecific -> years.firstOrNull { it.year == year.year }
}
