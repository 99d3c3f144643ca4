package unnamed

import ru.obletro.domain.user.UserFlightFullStatsYearsCountriesInfo
import ru.obletro.domain.user.UserFlightFullStatsYearsPartCountriesInfo

/**
 * The part of the countries stats that a year filter shows: the all-years option gives the
 * all-time part; a year gives that year's part, or null when the stats have no such year.
 */
fun UserFlightFullStatsYearsCountriesInfo.findPartForYear(
    year: FilterItemState,
): UserFlightFullStatsYearsPartCountriesInfo? = when (year) {
    is FilterItemState.SelectedFilterOption -> allTime
    is FilterItemState.SelectedYearSpecific -> years.firstOrNull { it.year == year.year }
}
