package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.UserFlightStatsFullAirportsVm
import ru.obletro.domain.user.UserFlightFullStatsAirportInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo

/**
 * A tapped airport of the airports stats screen: an airport of one flight opens that flight's
 * details. The list of an airport's many flights (the stats' flights screen) is in no built file,
 * so such a tap opens nothing yet.
 */
class LoadAirportFlights(
    private val flights: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    private val vm: UserFlightStatsFullAirportsVm,
    private val airport: UserFlightFullStatsAirportInfo,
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
