/*
 * Holds a departure item with its display flags; isPlaceholder defaults to false.
 */
package unnamed

data class FlightDetailsTimelineState(
    val type: DepartureItem,
    val opensFullTimeline: Boolean,
    val isEnabled: Boolean,
    val isPlaceholder: Boolean = false
)
