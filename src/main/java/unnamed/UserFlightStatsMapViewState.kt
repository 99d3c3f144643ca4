package unnamed

/**
 * View state that pairs the user flights map with its legend.
 */
data class UserFlightStatsMapViewState(
    val mapState: UserFlightsMapState,
    val legend: FlightStatsLegend
) : ViewStateBase
