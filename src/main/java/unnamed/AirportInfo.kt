package unnamed

/**
 * One airport of a flight card: its code and city, whether a diversion changed the city, and the
 * code of the airport the flight was diverted to.
 */
data class AirportInfo(
    val airportCode: String,
    val airportCity: String,
    val divertedCityChanged: Boolean,
    val actualArrivalAirportCode: String?,
)
