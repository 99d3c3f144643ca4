package unnamed

import ru.obletro.domain.flights.AirportFlightBriefInfo

/**
 * A board flight that the airport page opens the flight details with: the flight as the board
 * shows it, the airport whose board it is (and its city), and which of the board's lists it is in.
 */
data class FlightDetailsParams(
    val flight: AirportFlightBriefInfo,
    val currentAirportCode: String,
    val city: String?,
    val isInFavorites: Boolean,
) {
    companion object {
        fun from(flight: AirportFlightBriefInfo, currentAirportCode: String, city: String?, isInFavorites: Boolean) =
            FlightDetailsParams(flight, currentAirportCode, city, isInFavorites)
    }
}
