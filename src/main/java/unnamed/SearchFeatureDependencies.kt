package unnamed

import ru.obletro.byair.features.airport_info.AirportInfoRoute
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsRoute
import ru.obletro.byair.features.search_airports.SearchAirportsRoute
import ru.obletro.domain.airport.AirportBriefInfo

/** The screen that an airport picked in the search opens, by what the search was opened for. */
interface SearchFeatureDependencies {
    fun buildScreen(currentAirport: SearchAirportsRoute.RouteParams, selectedAirport: AirportBriefInfo): BaseRoute?
}

/**
 * The airport page for the airports tab's search; the airport's tips list for the user tips' search.
 */
class SearchFeatureDependenciesImpl : SearchFeatureDependencies {
    override fun buildScreen(currentAirport: SearchAirportsRoute.RouteParams, selectedAirport: AirportBriefInfo): BaseRoute? =
        when (currentAirport.mode) {
            SearchAirportsRoute.Mode.AirportInfo -> AirportInfoRoute(
                AirportInfoRoute.Params(selectedAirport.id, selectedAirport.iataCode, selectedAirport.name, null, AirportInfoRoute.Source.AirportsTab),
            )
            SearchAirportsRoute.Mode.AirportTips -> AirportTipsRoute(
                AirportTipsRoute.RouteParams(selectedAirport.id, selectedAirport.iataCode, AirportTipsFrom.Source.AirportSearch),
            )
        }
}
