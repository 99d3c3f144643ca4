package ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui

import androidx.compose.runtime.Stable
import unnamed.AnimatedIntFormatter

/**
 * The visited-countries header of the flight stats countries: its two counts with how each
 * animates and reads, its subtitle and one entry (name, count) per region.
 */
@Stable
data class UserFlightStatsFullVisitedInfoUiState(
    val firstCount: Int,
    val firstFormatter: AnimatedIntFormatter,
    val secondCount: Int,
    val secondFormatter: AnimatedIntFormatter,
    val title: String,
    val regions: List<UserFlightStatsFullRegionStatsUiModel>,
) {
    @Stable
    data class UserFlightStatsFullRegionStatsUiModel(
        val title: String,
        val subtitle: String,
    )
}
