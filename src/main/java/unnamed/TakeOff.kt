/*
 * Holds what one departure item shows: a title resource, remaining time text, an optional status,
 * delay type, progress and tone.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class TakeOff(
    val title: StringResource,
    val timeLeft: String,
    val statusDescription: DepartureStatus?,
    val delayType: DelayType,
    val progress: Float,
    val showProgress: Boolean,
    val timeTone: TimeTone,
) : DepartureItem
