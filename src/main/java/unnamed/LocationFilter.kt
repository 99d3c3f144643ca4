package unnamed

/**
 * The settings tab's map of the user's routes, matched to their airports by the map stats
 * handler; the store keeps it for the tab's map.
 */
class LocationFilter(
    val flights: List<FlightRouteInput>,
) {
    companion object {
        fun matchRoutesToAirports(routes: List<FlightRouteInput>): LocationFilter = LocationFilter(routes)
    }
}
