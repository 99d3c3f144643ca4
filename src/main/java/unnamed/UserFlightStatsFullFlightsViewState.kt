/*
 * Stable Compose view state that pairs a toolbar state with a list of FlightWithState items.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class UserFlightStatsFullFlightsViewState(
    val toolbar: ToolbarState,
    val items: List<FlightWithState>
) : ViewState
