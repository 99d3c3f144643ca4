/*
 * Pairs the flight details header state with a map state that may be null.
 */
package unnamed

data class FlightDetailsMapHeaderState(
    val mapState: MapState?,
    val header: FlightDetailsHeaderState,
)
