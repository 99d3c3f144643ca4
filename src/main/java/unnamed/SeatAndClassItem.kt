package unnamed

import androidx.compose.runtime.Stable

/**
 * One part of a full stats seat, class or purpose chart: its kind (a FlightBookingSeatType,
 * FlightBookingSeatClass or FlightBookingPurpose), share, label and name, in sortOrder.
 */
@Stable
data class SeatAndClassItem(
    val type: Any,
    val weight: Double,
    val label: String,
    val name: String,
    val sortOrder: Int?,
)
