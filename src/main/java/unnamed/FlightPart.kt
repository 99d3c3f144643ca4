/*
 * Holds an airport IATA code, a city name and an optional time.
 */
package unnamed

data class Part(
    val airportIata: String,
    val cityName: String,
    val time: String?
)
