/*
 * One route row of flight stats: its two endpoints, a count as text and a percent.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class UserFlightStatsFullRouteState(
    val id: Long,
    val from: String,
    val to: String,
    val count: String,
    val percent: Float,
)
