package unnamed

import ru.obletro.domain.user.UserFlightFullAirportsStatsInfo
import ru.obletro.domain.user.UserFlightFullAirportsStatsPartInfo

/**
 * The part of the airports stats that a year filter shows: the all-years option gives the all-time
 * part; a year gives that year's part, or null when the stats have no such year.
 */
fun UserFlightFullAirportsStatsInfo.airportsPartInfo(
    year: FilterItemState,
): UserFlightFullAirportsStatsPartInfo? = when (year) {
    is FilterItemState.SelectedFilterOption -> allTime
    is FilterItemState.SelectedYearSpecific -> years.firstOrNull { it.year == year.year }
}
