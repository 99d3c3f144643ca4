package unnamed

/**
 * A tap on the full stats flight time card's longest or shortest flight: it sends the flight, whose
 * page the screen opens.
 */
class FlightClickAction(
    private val callback: (FlightStatsEvent) -> Unit,
    private val flight: UserFlightStatsFullFlightTimeData.Extra.Flight,
) : () -> Unit {

    override fun invoke() = callback(FlightStatsEvent.FlightClick(flight))
}
