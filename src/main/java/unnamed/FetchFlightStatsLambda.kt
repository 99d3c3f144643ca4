/*
 * Builds a suspending action that sends a statistics route for the given flights reference on the
 * commands' event channel, choosing the route by whether the reference holds a single flight.
 */
package unnamed

/**
 * Sends the route for the selected flight statistics through the screen's event channel.
 */
internal fun fetchFlightStatsLambda(
    singleFlight: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    userTipsScreenCommands: UserTipsScreenCommands,
    fromBackButton: CallbackHolder,
): suspend () -> Unit = {
    if (singleFlight.isSingleFlight) {
        // Throws if isSingleFlight is true while singleFlight is null.
        val flight = singleFlight.singleFlight!!
        val channel = userTipsScreenCommands.events.channel
        val routes = userTipsScreenCommands.routes
        // Throws ClassCastException unless routes is a DefaultStatsRoutes.
        val defaultRoutes = routes as DefaultStatsRoutes
        val flightsRoute = defaultRoutes.userStatsFlightsRoute(
            flight.id,
            flight.codeshareId,
            UserStatsType.UserStatsFlightsList
        )
        sendEvent(
            channel,
            flightsRoute
        )

    } else {
        val channel = userTipsScreenCommands.events.channel
        // The back-button holder's value must be a String or the cast throws; byModel picks the
        // aircraft-model category, otherwise tail number.
        val route = RouteArgs(
            fromBackButton.value as String,
            singleFlight,
            if (userTipsScreenCommands.aircraftGrouping.byModel) FlightStatsCategory.UserFlightStatsAircraftModel else FlightStatsCategory.UserFlightStatsAircraftTailN
        )
        val statsRoute = CallbackArgParamsRoute2(route)
        sendEvent(
            channel,
            statsRoute
        )
    }
}
