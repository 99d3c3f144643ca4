package unnamed

import androidx.compose.runtime.Stable

/**
 * The flight stats airports screen: its toolbar, whether its stats are read yet, and its list rows.
 */
@Stable
data class UserFlightStatsFullAirportsState(
    val title: ToolbarState,
    val loadState: LoadState,
    val listItems: List<AirportsListItem>,
) : ViewState
