/*
 * Groups a profile with its overview routes and airports as one value that is compared, hashed and
 * printed by all three properties.
 */
package unnamed

internal class FlightOverviewRoutesPresentation(
    val profile: ShareType,
    val routes: List<OverviewRouteEntity>,
    val airports: List<OverviewAirportEntity>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightOverviewRoutesPresentation) return false

        if (profile != other.profile) return false
        // List equality compares elements pairwise in order, so the same routes in a different
        // order make two presentations unequal.
        if (routes != other.routes) return false
        if (airports != other.airports) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profile.hashCode()
        result = 31 * result + routes.hashCode()
        result = 31 * result + airports.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlightOverviewRoutesPresentation(profile=$profile, routes=$routes, airports=$airports)"
    }
}
