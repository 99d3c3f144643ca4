/*
 * Pairs a flight map state with its trip header as one value.
 */
package unnamed

data class FlightTripDetailsMapHeaderState(
    val mapState: FlightMapState,
    val header: FlightTripHeader,
)
