/*
 * Opens a region's flights. A reference to a single flight pushes that flight's screen by its id
 * and codeshare id; any other reference pushes a list route titled with the region's flag and
 * name.
 */
package unnamed

internal suspend fun FlightStatsCommands.loadFlights(region: UserFlightFullStatsRegionCountryInfo) {
    val flightsReference = region.flightsReference
    if (flightsReference.isSingleFlight) {
        // Relies on isSingleFlight implying a non-null singleFlight; otherwise the !! throws.
        val flight = flightsReference.singleFlight!!
        navigator.router.pushScreenFromMain(
            commands = navigationCommands.getFlightId(
                flightNumberId = flight.id,
                flightCodeShareNumberId = flight.codeshareId,
                frontFlightStatsType = FrontFlightStatsType.UserStatsFlightsList,
            ),
        )
    } else {
        navigator.router.pushScreenFromMain(
            commands = ArgParamsRoute2(
                routeArgs = RouteArgs(
                    route = "${region.flag} ${region.name}",
                    flightsReference = flightsReference,
                    category = FlightStatsCategory.UserFlightStatsCountry,
                ),
            ),
        )
    }
}
