package unnamed

/**
 * Every field but canShare may be null when unknown.
 */
data class UserFlightStatsFullSeatAndClassData(
    val seatType: SeatType2?,
    val seatClass: SeatClassInfo?,
    val reason: ReasonInfo?,
    val canShare: Boolean
)
