/*
 * Stable, immutable data for a flight-time stats view: a total with its animated formatter, a
 * share flag, and extra details.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class UserFlightStatsFullFlightTimeData(
    val total: Int,
    val totalAnimator: AnimatedIntFormatter,
    val canShare: Boolean,
    val extra: Extra,
) {
    /**
     * The longest and shortest flights are nullable, so either may be absent.
     */
    @Stable
    data class Extra(
        val distance: Int,
        val distanceAnimator: DistanceAnimator,
        val time: String,
        val longest: Flight?,
        val shortest: Flight?,
    ) {
        /**
         * Each flight has a non-null id, while its codeshareId may be null.
         */
        @Stable
        data class Flight(
            val time: String,
            val fromIata: String,
            val toIata: String,
            val type: String,
            val airlineName: String,
            val date: String,
            val id: Long,
            val codeshareId: Long?,
        )
    }
}
