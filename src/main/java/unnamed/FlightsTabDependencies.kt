package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute

/**
 * The screens that the flights tab opens in other features, as its view model asks for them.
 */
class FlightsTabDependencies {

    /** The details of a found flight; a codeshare flight opens by its codeshare id. */
    fun flightDetailsScreen(flightId: Long, codeshareId: Long?): BaseRoute =
        FlightDetailsRoute(
            FlightDetailsRoute.FlightDetailsParams(
                openedFrom = AnalyticsScreen.Search,
                type = FlightDetailsRoute.FlightDetailsType.createType(flightId, codeshareId),
            )
        )
}
