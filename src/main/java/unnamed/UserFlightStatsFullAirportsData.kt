/*
 * Airport total with its animated formatter, share flag and optional extra data.
 */
package unnamed

data class UserFlightStatsFullAirportsData(
    val total: Int,
    val totalAnimator: AnimatedIntFormatter,
    val canShare: Boolean,
    val extra: AirportsExtra?,
)
