package unnamed

import androidx.compose.runtime.Stable

/**
 * The flight stats airlines screen: its toolbar, whether its stats are read yet, and its list rows.
 */
@Stable
data class UserFlightStatsFullAirlinesState(
    val header: ToolbarState,
    val loadingState: LoadState,
    val items: List<AirlinesListItem>,
) : ViewState
