package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesVm
import ru.obletro.domain.user.UserFlightFullStatsAirlineInfo

/**
 * A tapped airline of the airlines stats screen: an airline of one flight opens that flight's
 * details. The list of an airline's many flights (the stats' flights screen) is in no built file,
 * so such a tap opens nothing yet.
 */
class SelectAirlineCoroutine(
    private val vm: UserFlightStatsFullAirlinesVm,
    private val airline: UserFlightFullStatsAirlineInfo,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val flights = airline.flightsReference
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
