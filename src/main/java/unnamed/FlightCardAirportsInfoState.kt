/*
 * Holds the origin airport, the destination airport and the flight status that a flight card
 * displays together.
 */
package unnamed

data class FlightCardAirportsInfoState(
    val from: AirportInfo2,
    val to: AirportInfo2,
    val status: FlightStatus
)
