/*
 * Suspend action for an airline in the user's flight statistics. It picks a route from the
 * airline's flights and sends it through the view model's router. With exactly one flight, the
 * route opens that flight's details. Otherwise, including an empty list, it opens the flight list
 * screen titled with the airline name.
 */
package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesVm
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.FlightsRoute
import ru.obletro.domain.user.UserFlightFullStatsAirlineInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo

class UserFlightsNavigator(
    private val flights: List<UserFlightFullStatsPartInfo.Flight>,
    private val viewModel: UserFlightStatsFullAirlinesVm,
    private val airline: UserFlightFullStatsAirlineInfo
) : suspend () -> Unit {
    override suspend fun invoke() {
        val navigator = viewModel.deps.router
        // A single flight opens its details directly, otherwise the airline's flight list is shown.
        val route = if (flights.size == 1) {
            // The details type is built from the single flight's id and codeshare id.
            FlightDetailsRoute(
                FlightDetailsRoute.FlightDetailsParams(
                    FlightDetailsNavigation.OpenedFrom.UserStatsFlightsList,
                    FlightDetailsRoute.FlightType.createType(flights[0].id, flights[0].codeshareId)
                )
            )
        } else {
            FlightsRoute(
                FlightsRoute.FlightsParams(airline.name, flights, FlightsNavigation.OpenedFrom.UserFlightStatsAirline)
            )
        }
        // The router is read from the view model's deps on each invocation, not captured at
        // construction.
        navigator.navigateTo(route)
    }
}
