/*
 * Route-list screen state holding toolbar, route items and loading state; toString labels it
 * UserFlightStatsFullRoutesViewState.
 */
package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

data class FlightStatsRoutesViewState(
  val toolbar: Toolbar2,
  val items: List<FlightStatsRouteUiState>,
  val loadingState: bm0,
) : ViewStateBase {
  override fun toString(): String =
    "UserFlightStatsFullRoutesViewState(toolbar=$toolbar, items=$items, loadingState=$loadingState)"
}
