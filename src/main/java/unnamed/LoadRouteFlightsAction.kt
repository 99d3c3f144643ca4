package unnamed

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.domain.user.UserFlightFullStatsPartInfo

/**
 * A tapped entry (route, airport or country) of a full stats screen: an entry of one flight opens
 * that flight's details. The list of an entry's many flights (the stats' flights screen) is in no
 * built file, so such a tap opens nothing yet.
 */
class LoadRouteFlightsAction(
    private val flights: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    private val vm: BaseAppVm<*, *>,
    private val entry: Any,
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

/** The airports screen's tap, under the name its view model calls. */
typealias LoadAirportFlights = LoadRouteFlightsAction

/** The countries screen's tap, under the name its view model calls. */
typealias OpenCountryFlights = LoadRouteFlightsAction
