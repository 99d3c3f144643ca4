/*
 * Holds one flight-details item: timezone text and description, UTC times and optional weather.
 */
package unnamed

data class FlightTimezoneInfo(
    val text: RequestHolder,
    val description: String,
    val timeDifference: String?,
    val utcDeparture: String,
    val utcArrival: String?,
    val weather: Weather?,
) : FlightDetailsItem
