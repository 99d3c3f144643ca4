package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesVm
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.domain.user.UserFlightFullStatsRegionCountryInfo

/**
 * A tapped country of the countries stats screen: a country of one flight opens that flight's
 * details. The list of a country's many flights (the stats' flights screen) is in no built file,
 * so such a tap opens nothing yet.
 */
class OpenCountryFlights(
    private val flights: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    private val vm: UserFlightStatsFullCountriesVm,
    private val country: UserFlightFullStatsRegionCountryInfo,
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
