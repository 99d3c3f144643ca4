/*
 * View state that combines a user flights map state with its legend.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

data class UserFlightStatsMapViewState(
    val mapState: UserFlightsMapState,
    val legend: FlightStatsLegend
) : ViewStateBase
