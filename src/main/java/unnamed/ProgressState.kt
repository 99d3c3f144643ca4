/*
 * Groups the data for one flight ticket: airline, IATA code, departure and arrival parts, map info
 * and date; toString labels it Ticket.
 */
package unnamed

data class ProgressState(
    val airlineName: String,
    val airlineImage: AirlineImageState,
    val flightIata: String,
    val departure: Part,
    val arrival: Part,
    val map: FlightInfo2,
    val date: String
) {
    override fun toString(): String =
        "Ticket(airlineName=$airlineName, airlineImage=$airlineImage, flightIata=$flightIata, " +
            "departure=$departure, arrival=$arrival, map=$map, date=$date)"
}
