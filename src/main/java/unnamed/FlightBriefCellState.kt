/*
 * Immutable values for one brief flight cell: time, place, codes, status, airline icon, corners
 * and divider flag.
 */
package unnamed

data class FlightBriefCellState(
    val time: DelayType,
    val city: String,
    val airportCode: String,
    val flightCode: String,
    val flightState: FlightStatus,
    val airlineIcon: AirlineImageState,
    val corners: OverscrollEdges,
    val addDivider: Boolean,
)
