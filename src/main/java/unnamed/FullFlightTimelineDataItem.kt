/*
 * Holds one timeline card with its interactivity flag and its current, previous and next trip
 * statuses.
 */
package unnamed

data class FullFlightTimelineDataItem(
    val card: FlightDetailsTimelineState,
    val isInteractive: Boolean,
    val state: TripStatus,
    val previousState: TripStatus,
    val nextState: TripStatus,
)
