/*
 * Holds the display state of a boarding card in the departure list. It carries a title, an
 * optional countdown and seat number, a prediction label, a progress value with three risk values,
 * a flag for showing progress, a seat type and an optional skip action.
 */
package unnamed

import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.TextSource as DepartureStatus

internal data class BoardingCardState(
    val title: TextRes,
    val countdown: String?,
    val predictLabel: StringSource,
    val progress: Float,
    val lowRisk: Float,
    val mediumRisk: Float,
    val highRisk: Float,
    val showProgress: Boolean,
    val seatNumber: String?,
    val seatType: SeatType,
    val skipAction: DepartureStatus?,
) : DepartureItem {
    /**
     * Prints every property, with the "Boarding" label in place of the class name.
     */
    override fun toString(): String =
        "Boarding(title=$title, countdown=$countdown, predictLabel=$predictLabel, progress=$progress, lowRisk=$lowRisk" +
            ", mediumRisk=$mediumRisk, highRisk=$highRisk, showProgress=$showProgress, seatNumber=$seatNumber" +
            ", seatType=$seatType, skipAction=$skipAction)"
}
