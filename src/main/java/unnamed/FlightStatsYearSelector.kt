/*
 * AllTime returns allTime. A Year returns the first entry in years with that year, and falls back
 * to allTime when no entry matches.
 */
package unnamed

import ru.obletro.domain.user.UserFlightFullAirlinesStatsInfo
import ru.obletro.domain.user.UserFlightFullAirlinesStatsPartInfo

fun UserFlightFullAirlinesStatsInfo.selectStatsPart(
    selectedYear: FlightStatsYear,
): UserFlightFullAirlinesStatsPartInfo {
    return when (selectedYear) {
        is FlightStatsYear.AllTime -> allTime
        is FlightStatsYear.Year -> {
            years.firstOrNull { flightYearInfo ->
                flightYearInfo.year == selectedYear.year
            } ?: allTime
        }
    }
}
