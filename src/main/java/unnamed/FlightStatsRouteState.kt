package unnamed

import androidx.compose.runtime.Stable

/**
 * One route row of the flight stats routes list: the route's id (sent back on a click), its two
 * airport codes, the share of the flights it takes (0..1, drawn as a bar) and its text (the route's
 * count or total time, already formatted).
 */
@Stable
data class FlightStatsRouteState(
    val id: Long,
    val from: String,
    val to: String,
    val progress: Float,
    val duration: String,
)
