/*
 * Holds the display data for one departure item: a title string resource, the time left, an
 * optional status text, delay type, progress, a flag for whether to show progress, and a time
 * tone.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class GateArrival(
    val title: StringResource,
    val timeLeft: String,
    val statusDescription: DepartureStatus?,
    val delayType: DelayType,
    val progress: Float,
    val showProgress: Boolean,
    val timeTone: TimeTone
) : DepartureItem
