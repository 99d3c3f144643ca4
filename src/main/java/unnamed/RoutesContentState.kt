package unnamed

import androidx.compose.runtime.Stable

/**
 * The full stats routes card: the routes' count with its formatter, whether the card shows its
 * share label and, when there are any, the first routes and whether more stand behind "all".
 */
@Stable
data class RoutesContentState(
    val counter: AnimatedIntFormatter,
    val count: Int,
    val routes: Routes?,
    val showAllDetailedInfoLabel: Boolean,
) {
    @Stable
    data class Routes(
        val list: List<FlightStatsRouteState>,
        val hasMore: Boolean,
    )
}
