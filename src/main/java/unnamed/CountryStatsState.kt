package unnamed

import androidx.compose.runtime.Stable

/**
 * One country row of the flight stats countries list: the country's id (sent back on a click), its
 * name, its flag and its flights' count, already formatted.
 */
@Stable
data class CountryStatsState(
    val id: Long,
    val countryName: String,
    val flagUrl: String,
    val count: String,
)
