package unnamed

import androidx.compose.runtime.Stable

/**
 * The flight stats countries screen: its toolbar, whether its stats are read yet, and its list rows.
 */
@Stable
data class UserFlightStatsFullCountriesState(
    val title: ToolbarState,
    val loadState: LoadState,
    val items: List<CountriesListItem>,
) : ViewState
