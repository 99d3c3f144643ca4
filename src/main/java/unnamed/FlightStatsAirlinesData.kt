package unnamed

import androidx.compose.runtime.Stable

/**
 * The full stats airlines card: the airlines' count with its formatter, whether it can be shared
 * and, when there are any, the first airlines and whether more stand behind "all".
 */
@Stable
data class FlightStatsAirlinesData(
    val value: Int,
    val formatter: AnimatedIntFormatter,
    val canShare: Boolean,
    val showAirlines: Airlines?,
) {
    @Stable
    data class Airlines(
        val items: List<UserFlightStatsFullAirlineState>,
        val isShowMore: Boolean,
    )
}
