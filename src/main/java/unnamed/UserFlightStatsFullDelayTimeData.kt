/*
 * Delay time stats with preformatted hours and percent strings, a share flag and an optional
 * extra.
 */
package unnamed

data class UserFlightStatsFullDelayTimeData(
    val hours: String,
    val percent: String,
    val canShare: Boolean,
    val extra: DelayExtra?,
)
