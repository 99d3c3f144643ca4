package unnamed

import ru.obletro.byair.features.airport_info.AirportInfoRoute
import ru.obletro.byair.features.search_airports.SearchAirportsRoute
import ru.obletro.domain.airport.AirportBriefInfo

/** The screen that an airport picked in the search opens, by what the search was opened for. */
interface SearchFeatureDependencies {
    fun buildScreen(currentAirport: SearchAirportsRoute.RouteParams, selectedAirport: AirportBriefInfo): BaseRoute?
}

/**
 * The airport page for the airports tab's search; the airport tips list that the user tips' search
 * opens is not in the build, so that search opens nothing.
 */
class SearchFeatureDependenciesImpl : SearchFeatureDependencies {
    override fun buildScreen(currentAirport: SearchAirportsRoute.RouteParams, selectedAirport: AirportBriefInfo): BaseRoute? =
        when (currentAirport.mode) {
            SearchAirportsRoute.Mode.AirportInfo -> AirportInfoRoute(
                AirportInfoRoute.Params(selectedAirport.id, selectedAirport.iataCode, selectedAirport.name, null, AirportInfoRoute.Source.AirportsTab),
            )
            SearchAirportsRoute.Mode.AirportTips -> null
        }
}
