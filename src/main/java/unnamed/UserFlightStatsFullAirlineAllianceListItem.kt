package unnamed

import androidx.compose.runtime.Stable

/**
 * One alliance row of the full stats alliance card: its logo (if any), name and flights' count; a
 * selected one is ticked and opens.
 */
@Stable
data class UserFlightStatsFullAirlineAllianceListItem(
    val imageUrl: String?,
    val text: String,
    val count: Int,
    val selected: Boolean,
)
