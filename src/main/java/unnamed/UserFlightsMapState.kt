/*
 * Groups route endpoints, an overview context, an enabled flag and an optional precomputed
 * LocationFilter.
 */
package unnamed

internal data class UserFlightsMapState(
    val routes: ArrayList<WayPoint.Endpoint>,
    val context: FlightOverviewContext,
    val enabled: Boolean,
    val precomputedPresentation: LocationFilter?
)
