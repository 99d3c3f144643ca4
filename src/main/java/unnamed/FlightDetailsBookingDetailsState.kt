/*
 * UI state for one booking-details row: a required left icon and text, plus an optional
 * description, optional extra text and an optional right icon.
 */
package unnamed

import ru.obletro.uikit.TextSource
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class FlightDetailsBookingDetailsState(
    val leftIconRes: Int,
    val text: TextSource,
    val description: StringResource?,
    val extraText: StringResource?,
    val rightIconRes: Int?,
)
