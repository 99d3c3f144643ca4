/*
 * Navigates from a flight stats entry. A single flight opens that flight's route built by the
 * route factory. Anything else opens an airport stats route titled with the entry's title and
 * subtitle. Both routes are sent on the navigator's routes channel.
 */
package unnamed

class FlightStatsLoader(
    private val owner: FlightStatsEntry,
    private val repository: TipsListCommands
) {
    suspend fun load() {
        val flightStatusData = owner.statusData

        if (flightStatusData.isSingleFlight) {
            // Relies on isSingleFlight implying singleFlight is set; otherwise this throws
            // NullPointerException.
            val singleFlight = flightStatusData.singleFlight!!

            ChannelSender.send(
                repository.navigator.routes,
                repository.routeFactory.createFlightsRoute(
                    singleFlight.id,
                    singleFlight.codeshareId,
                    UserStatsType.UserStatsFlightsList
                )
            )
        } else {
            ChannelSender.send(
                repository.navigator.routes,
                ArgParamsRoute2(
                    RouteArgs(
                        "${owner.title} ${owner.subtitle}",
                        flightStatusData,
                        FlightStatsCategory.UserFlightStatsAirport
                    )
                )
            )
        }
    }
}
