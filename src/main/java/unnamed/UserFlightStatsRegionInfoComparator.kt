package unnamed

import ru.obletro.domain.user.UserFlightFullStatsRegionInfo

/**
 * Orders the regions of the visited-countries header: the region with the most visited countries
 * first.
 */
class UserFlightStatsRegionInfoComparator : Comparator<UserFlightFullStatsRegionInfo> {
    override fun compare(a: UserFlightFullStatsRegionInfo, b: UserFlightFullStatsRegionInfo): Int =
        b.countries.size.compareTo(a.countries.size)
}
