/*
 * Holds the departure and arrival codes and coordinates for one overview route, plus a count.
 */
package unnamed

data class FlightOverviewRouteInput(
    val depCode: String?,
    val depLat: Double,
    val depLon: Double,
    val arrCode: String?,
    val arrLat: Double,
    val arrLon: Double,
    val count: Int
)
