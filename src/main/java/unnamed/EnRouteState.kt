/*
 * Describes an en-route departure item with a title, time left, optional status and footer text,
 * delay type, tone and a progress value shown only when showProgress is set.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class EnRouteState(
    val title: StringResource,
    val timeLeft: String,
    val statusDescription: DepartureStatus?,
    val delayType: DelayType,
    val progress: Float,
    val showProgress: Boolean,
    val footerText: DepartureStatus?,
    val timeTone: TimeTone,
) : DepartureItem {
    /**
     * Prints as EnRoute(...) instead of the class name, listing every field in constructor order.
     */
    override fun toString(): String =
        "EnRoute(title=$title, timeLeft=$timeLeft, statusDescription=$statusDescription, delayType=$delayType" +
            ", progress=$progress, showProgress=$showProgress, footerText=$footerText, timeTone=$timeTone)"
}
