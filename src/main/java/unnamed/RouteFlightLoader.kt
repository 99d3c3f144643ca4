/*
 * A suspend callback that moves from one route-statistics entry to the next screen through the
 * view model's router. It only navigates, choosing the destination by whether the route's flights
 * reference holds a single flight.
 */
package unnamed

import ru.obletro.byair.features.user_flight_stats_full.sub_features.flights.UserFlightStatsFlightsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesVm
import ru.obletro.domain.user.UserFlightFullStatsRouteInfo

// Opens the details of a single flight, otherwise the list of the route's flights
class RouteFlightLoader(
    private val info: UserFlightFullStatsRouteInfo,
    private val vm: UserFlightStatsFullRoutesVm
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (info.flightsReference.isSingleFlight) {
            // The !! assumes singleFlight is non-null whenever isSingleFlight is true, and it
            // throws NullPointerException otherwise.
            val singleFlight = info.flightsReference.singleFlight!!
            vm.deps.router.navigateTo(
                vm.flightDetailsRouteFactory.create(
                    singleFlight.id,
                    singleFlight.codeshareId,
                    FlightDetailsScreenSourceTypeInfo.UserStatsFlightsList
                )
            )
        } else {
            // The title joins the endpoints with an arrow, so from "A" and to "B" give "A→B". The
            // whole flights reference is passed to the list screen as a parameter.
            vm.deps.router.navigateTo(
                UserFlightStatsFlightsRoute(
                    UserFlightStatsFlightsRoute.Params(
                        "${info.from}→${info.to}",
                        info.flightsReference,
                        FlightsListAnalytics.Source.UserFlightStatsRoute
                    )
                )
            )
        }
    }
}
