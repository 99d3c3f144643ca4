package unnamed

/**
 * Every field but canShare may be null when unknown.
 */
data class UserFlightStatsFullSeatAndClassData(
    val seatType: SeatType2?,
    val seatClass: SeatType2?,
    val reason: SeatType2?,
    val canShare: Boolean
)
