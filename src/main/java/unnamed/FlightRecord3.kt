/*
 * A serializable record that converts itself into a search value. When code, name, title and
 * timestamp are all present, it yields a flight-code history entry. Otherwise it yields a
 * by-airports value built from both airports.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class FlightRecord3(
    val code: String?,
    val name: String?,
    val title: String?,
    private val type: String,
    private val subtitle: String? = null,
    val timestamp: Long?,

    val origin: AirportRecord?,
    val destination: AirportRecord?
) : ValueSource3 {
    override fun provideValue(): Any {
        // In this case type becomes the image URL and subtitle the image id.
        if (code != null && name != null && title != null && timestamp != null)
            return FlightsSearchResultHistoryInfoByFlightCode(
                flightCode = code,
                flightNumber = name,
                flightFriendlyName = title,
                timestamp = timestamp,
                flightImage = Airline.AirlineImage(
                    imageUrl = type,
                    imageId = subtitle
                )
            )

        // The origin is checked first, so an IllegalStateException for it takes precedence over a
        // missing destination.
        val departure = (origin ?: throw IllegalStateException("Departure airport is required")).provideValue()
        val arrival = (destination ?: throw IllegalStateException("Arrival airport is required")).provideValue()
        return ByAirports(departure, arrival)
    }
}
