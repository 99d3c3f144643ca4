package unnamed

import androidx.compose.runtime.Stable

/**
 * The full stats alliance card's header: the user's top alliance, its logo and flights' count; a
 * selected one opens its airlines.
 */
@Stable
data class FlightStatsTop(
    val imageUrl: String?,
    val text: String,
    val count: Int,
    val selected: Boolean,
)
