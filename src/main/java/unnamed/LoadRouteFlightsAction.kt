package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesVm
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.domain.user.UserFlightFullStatsRouteInfo

/**
 * A tapped route of the routes stats screen: a route of one flight opens that flight's details.
 * The list of a route's many flights (the stats' flights screen) is in no file, so such a tap opens
 * nothing yet.
 */
class LoadRouteFlightsAction(
    private val flights: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    private val vm: UserFlightStatsFullRoutesVm,
    private val route: UserFlightFullStatsRouteInfo,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val flight = flights.singleFlight
        if (flights.isSingleFlight && flight != null) {
            vm.deps.router.navigateTo(
                FlightDetailsRoute(
                    FlightDetailsRoute.FlightDetailsParams(
                        AnalyticsScreen.UserStatsFlightsList,
                        FlightDetailsRoute.FlightDetailsType.createType(flight.id, flight.codeshareId),
                    )
                )
            )
        }
    }
}
