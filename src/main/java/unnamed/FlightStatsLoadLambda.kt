package unnamed

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.UserFlightStatsFullFlightsVm

class FlightStatsLoadLambda(
    private val vm: UserFlightStatsFullFlightsVm,
    private val params: UserFlightStatsFullViewEvent
) {

    /**
     * Opens flight details for the tapped flight. Params must be a Flight event, otherwise the
     * cast throws; after the cast, its codeshare id is read from it.
     */
    suspend fun invoke() {
        vm.deps.router.navigateTo(
            FlightDetailsRoute(
                FlightDetailsRoute.FlightDetailsParams(
                    openedFrom = AnalyticsScreen.UserStatsFlightsList,
                    type = FlightDetailsRoute.FlightDetailsType.createType(
                        flightId = (params as UserFlightStatsFullViewEvent.Flight).id,
                        codeshareId = params.codeshareId
                    )
                )
            )
        )
    }
}
