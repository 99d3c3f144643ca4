/*
 * Bundles the inputs for a flight overview: the intent, an optional anchor, user location and home
 * airport, and whether current location may be used. Every field has a default.
 */
package unnamed

data class FlightOverviewContext(
    val intent: FlightOverviewIntent = FlightOverviewIntent.Historical,
    val priorityAnchor: FlightOverviewCoordinate? = null,
    val userLocation: FlightOverviewCoordinate? = null,
    val homeAirport: FlightOverviewHomeAirport? = null,
    val mayUseCurrentLocation: Boolean = true,
) {
    companion object {
        /**
         * A fixed coordinate shared by callers. Nothing in this class reads it.
         */
        val DEFAULT_LOCATION = FlightOverviewCoordinate(41.392638, 2.057617)
    }
}
