package unnamed

import ru.obletro.domain.user.UserFlightFullStatsRegionCountryInfo

/**
 * Orders a region's countries in the countries stats list: the most flown first.
 */
class UserFlightStatsCountryInfoComparator : Comparator<UserFlightFullStatsRegionCountryInfo> {
    override fun compare(a: UserFlightFullStatsRegionCountryInfo, b: UserFlightFullStatsRegionCountryInfo): Int =
        b.flightsReference.count.compareTo(a.flightsReference.count)
}
