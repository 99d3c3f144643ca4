/*
 * Immutable display data for one departure entry. Title accepts only resource-id text, while
 * status and footer accept any TextSource.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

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
