package unnamed

import androidx.compose.runtime.Stable

/**
 * A flight of the trip overview: its card, the footer's title (its two halves) and the trip's
 * origin and destination, either of which may be unknown.
 */
@Stable
data class TripOverviewFlightUiState(
    val flight: FlightCardState,
    val titleStart: String,
    val titleEnd: String,
    val origin: String?,
    val destination: String?,
)
