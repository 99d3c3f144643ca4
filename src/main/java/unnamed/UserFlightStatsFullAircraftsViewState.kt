/*
 * Screen state for the full aircraft list: toolbar, aircraft items and loading state.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

internal data class UserFlightStatsFullAircraftsViewState(
    val toolbar: TitleItem,
    val items: List<AircraftItem>,
    val loadingState: FlowUtils,
) : ViewStateBase
