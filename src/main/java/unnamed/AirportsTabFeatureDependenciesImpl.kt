package unnamed

import ru.obletro.byair.features.airport_info.AirportInfoRoute
import ru.obletro.byair.features.search_airports.SearchAirportsRoute

/**
 * The airports tab's routes: a tapped airport opens its airport page (by its id, with its name as
 * the page's title), and the search bar opens the airport search for an airport page.
 */
class AirportsTabFeatureDependenciesImpl : AirportsTabFeatureDependencies {
    override fun route(routesEnabled: Boolean, selectedAirportId: Long, targetType: String): BaseRoute =
        AirportInfoRoute(AirportInfoRoute.Params(selectedAirportId, null, targetType, null, AirportInfoRoute.Source.AirportsTab))

    override fun defaultRoute(): BaseRoute =
        SearchAirportsRoute(SearchAirportsRoute.RouteParams(SearchAirportsRoute.Mode.AirportInfo))
}
