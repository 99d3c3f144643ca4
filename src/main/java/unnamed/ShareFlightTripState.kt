package unnamed

import ru.obletro.domain.location.LocationInfo
import ru.obletro.uikit.TextSource

/**
 * The trip share screen's state (ShareFlightTripContent draws it): the stats card under the map,
 * the trip's flights that the map draws, and the story button below.
 */
data class ShareFlightTripState(
    val stats: Stats,
    val map: MapData,
    val footer: Footer,
) : ViewState {

    /** The stats card: the trip's name and date, and its airport, continent and flight counts. */
    data class Stats(
        val title: String,
        val date: String,
        val airports: String,
        val continents: String,
        val flightsCount: Int,
    )

    data class MapData(
        val flights: List<Flight>,
    )

    data class Flight(
        val departure: Airport,
        val arrival: Airport,
    )

    data class Airport(
        val code: String,
        val location: LocationInfo,
    )

    data class Footer(
        val buttonText: TextSource,
    )
}
