/*
 * Pairs a flight's start and end coordinates with its departure and arrival IATA strings.
 */
package unnamed

data class FlightInfo2(
    val start: LatLng3,
    val end: LatLng3,
    val departureIata: String,
    val arrivalIata: String,
) {
    override fun toString(): String =
        "Map(start=$start, end=$end, departureIata=$departureIata, arrivalIata=$arrivalIata)"
}
