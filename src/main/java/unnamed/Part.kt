/*
 * Groups an iata code, a time and a city name as strings.
 */
package unnamed

data class Part(
    val iata: String,
    val time: String,
    val cityName: String
)
