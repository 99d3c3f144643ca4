package unnamed

import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.obletro.byair.R
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import ru.obletro.domain.flights.UserFlightPartInfo
import ru.obletro.uikit.TextSource

/**
 * Makes the trip share screen's first state from the shared trip (the route's params): its name and
 * date, the counts of its airports, continents and flights, and each flight's airports for the map.
 */
class InitialStateBuilder(
    private val params: ShareFlightTripDestination.Params,
) {

    operator fun invoke(): ShareFlightTripState {
        val trip = params.tripInfo
        val airports = trip.flights.flatMap { listOf(it.departureInfo, it.arrivalInfo) }
        return ShareFlightTripState(
            stats = ShareFlightTripState.Stats(
                title = trip.name,
                date = trip.date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())),
                airports = airports.map { it.airport.iataCode }.distinct().size.toString(),
                continents = airports.map { continentOf(it) }.distinct().size.toString(),
                flightsCount = trip.flights.size,
            ),
            map = ShareFlightTripState.MapData(
                flights = trip.flights.map { flight ->
                    ShareFlightTripState.Flight(
                        departure = airportOf(flight.departureInfo),
                        arrival = airportOf(flight.arrivalInfo),
                    )
                },
            ),
            footer = ShareFlightTripState.Footer(
                buttonText = TextSource.Resource(R.string.go_instagram),
            ),
        )
    }

    private fun airportOf(part: UserFlightPartInfo) =
        ShareFlightTripState.Airport(part.airport.iataCode, part.locationInfo)

    /**
     * The trip's airports carry no continent, so it is told from the airport's place, by the
     * continents' rough bounds.
     */
    private fun continentOf(part: UserFlightPartInfo): String {
        val latitude = part.locationInfo.latitude
        val longitude = part.locationInfo.longitude
        return when {
            latitude < -60.0 -> "Antarctica"
            longitude < -30.0 -> if (latitude > 12.0) "North America" else "South America"
            latitude < -10.0 && (longitude > 110.0 || longitude < -150.0) -> "Oceania"
            longitude < 60.0 && latitude > 36.0 && !(longitude > 26.0 && latitude < 42.0) -> "Europe"
            longitude < 52.0 && latitude < 36.0 && !(longitude > 34.0 && latitude > 12.0) -> "Africa"
            else -> "Asia"
        }
    }
}
