/*
 * Holds the display data for a user's time in the air: days, hours, months and years, each as both
 * text and a count, plus the flights map state and optional Extra distance figures with their
 * animators.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState

@Stable
data class UserFlightStatsFullInTheAirData(
    val days: String,
    val hours: String,
    val months: String,
    val years: String,
    val yearsCount: Int,
    val hoursCount: Int,
    val daysCount: Int,
    val monthsCount: Int,
    val extra: Extra?,
    val mapState: UserFlightsMapState,
) {
    @Stable
    data class Extra(
        val distance: Int,
        val distanceAnimator: DistanceAnimator,
        val lapsRoundGlobe: String,
        val toTheMoon: Float,
        val toTheMoonAnimator: ToTheMoonAnimator
    )
}
