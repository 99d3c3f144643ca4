/*
 * Holds a user's flight statistics as one all-time part plus per-year parts, and regroups them by
 * category. Each to...FullStats extension builds the same shape: the all-time data tagged with
 * year 0, then one entry per element of years. findYear and findYearOrAllTime pick one part by an
 * optional year.
 */
package ru.obletro.domain.user

import java.util.ArrayList
import kotlinx.serialization.Serializable

fun UserFlightFullStatsInfo.toAircraftsFullStats(): UserFlightFullAircraftsStatsInfo {
    // The all-time part is given 0 in the year slot, so in the result 0 marks the all-time entry
    // rather than a real year.
    val allYearStats = UserFlightFullAircraftsStatsPartInfo(
            0,
            allTime.aircraftsInfo
    )
    // Keeps the order of years with one entry per element, duplicates included; an empty years
    // list gives an empty list.
    val byYears = years.mapTo(ArrayList()) { UserFlightFullAircraftsStatsPartInfo(it.year, it.aircraftsInfo) }
    return UserFlightFullAircraftsStatsInfo(allYearStats, byYears)
}

fun UserFlightFullStatsInfo.toAirlinesFullStats(): UserFlightFullAirlinesStatsInfo {
    val allYearStats = UserFlightFullAirlinesStatsPartInfo(
            0,
            allTime.airlinesInfo
    )
    val byYears = years.mapTo(ArrayList()) { UserFlightFullAirlinesStatsPartInfo(it.year, it.airlinesInfo) }
    return UserFlightFullAirlinesStatsInfo(allYearStats, byYears)
}

fun UserFlightFullStatsInfo.toAirportsFullStats(): UserFlightFullAirportsStatsInfo {
    val allYearStats = UserFlightFullAirportsStatsPartInfo(
            0,
            allTime.airportsInfo
    )
    val byYears = years.mapTo(ArrayList()) { UserFlightFullAirportsStatsPartInfo(it.year, it.airportsInfo) }
    return UserFlightFullAirportsStatsInfo(allYearStats, byYears)
}

fun UserFlightFullStatsInfo.toCountriesFullStats(): UserFlightFullStatsYearsCountriesInfo {
    val allYearStats = UserFlightFullStatsYearsPartCountriesInfo(
            0,
            allTime.countriesInfo
    )
    val byYears = years.mapTo(ArrayList()) { UserFlightFullStatsYearsPartCountriesInfo(it.year, it.countriesInfo) }
    return UserFlightFullStatsYearsCountriesInfo(allYearStats, byYears)
}

fun UserFlightFullStatsInfo.toRoutesFullStats(): UserFlightFullRoutesStatsInfo {
    val allYearStats = UserFlightFullRoutesStatsPartInfo(
            0,
            allTime.routesInfo
    )
    val byYears = years.mapTo(ArrayList()) { UserFlightFullRoutesStatsPartInfo(it.year, it.routesInfo) }
    return UserFlightFullRoutesStatsInfo(allYearStats, byYears)
}

@Serializable
data class UserFlightFullStatsInfo(
    val allTime: UserFlightFullStatsPartInfo,
    val years: List<UserFlightFullStatsPartInfo>
) {
    fun findYear(year: Int?): UserFlightFullStatsPartInfo? {
        // A null year selects the all-time part; otherwise the first part with a matching year
        // wins, and null is returned when none matches.
        if (year == null) return allTime
        return years.firstOrNull { it.year == year }
    }

    fun findYearOrAllTime(year: Int?): UserFlightFullStatsPartInfo {
        // Never returns null, because a year with no matching part falls back to the all-time
        // data.
        return findYear(year) ?: allTime
    }
}
