package unnamed

/**
 * Status line and footer share the DepartureStatus type; either may be null.
 */
data class Departure(
    val title: StringResource,
    val timeLeft: String,
    val statusDescription: DepartureStatus?,
    val delayType: DelayType,
    val progress: Float,
    val showProgress: Boolean,
    val footerText: DepartureStatus?,
    val seatNumber: String?,
    val seatType: SeatType,
    val timeTone: TimeTone
) : DepartureItem
