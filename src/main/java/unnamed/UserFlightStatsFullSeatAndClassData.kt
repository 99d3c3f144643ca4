package unnamed

/**
 * Groups three optional seat-and-class charts with a canShare flag.
 */
data class UserFlightStatsFullSeatAndClassData(
    val seatType: SeatAndClassChart?,
    val seatClass: SeatAndClassChart?,
    val reason: SeatAndClassChart?,
    val canShare: Boolean
)
