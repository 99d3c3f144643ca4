/*
 * Immutable value bundle of profile, routes, airports, context and a nullable overview selection.
 */
package unnamed

internal data class FlightOverviewPreparedPresentation(
    val profile: FlightProfile,
    val routes: List<Waypoint>,
    val airports: List<RouteEntry>,
    val context: FlightState2,
    val overviewSelection: OverviewResult?,
)
