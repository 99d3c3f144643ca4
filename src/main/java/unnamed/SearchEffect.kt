package unnamed

import ru.obletro.byair.features.search_airports.SearchAirportsRoute
import ru.obletro.domain.airport.AirportBriefInfo

/** What the airport search's store asks its view model (SearchAirportsVm) to do. */
sealed interface SearchEffect {

    class ShowMessage(val message: String) : SearchEffect

    /**
     * A picked airport: [currentAirport] is what the search was opened for (its route's params),
     * [selectedAirport] the airport picked.
     */
    class OpenScreen(
        val currentAirport: SearchAirportsRoute.RouteParams,
        val selectedAirport: AirportBriefInfo,
    ) : SearchEffect

    class Close : SearchEffect
}
