/*
 * Immutable screen state holding the toolbar, the airline list items and the loading state.
 */
package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

data class UserFlightStatsFullAirlinesViewState(
    val toolbar: Toolbar2,
    val items: List<StatsAirlineListItemViewState>,
    val loadingState: ColorScheme,
) : ViewStateBase
