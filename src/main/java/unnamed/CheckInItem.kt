/*
 * Holds the immutable data for one check-in entry: title, times, an optional status, a progress
 * value with low, medium and high risk values, an optional desk and an optional skip action.
 * equals, hashCode and toString are written by hand over every field, including a private tone
 * that is always Neutral.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

class CheckInItem(
    val title: StringResource,
    val time: String,
    val timeLeft: String,
    val statusDescription: DepartureStatus?,
    val progress: Float,
    val lowRisk: Float,
    val mediumRisk: Float,
    val highRisk: Float,
    val showProgress: Boolean,
    val checkInDesk: String?,
    skipAction: StringResource?,
) : DepartureItem {
    /**
     * The skip action is accepted as a resource-id source but stored under the wider TextSource
     * type.
     */
    val skipAction: DepartureStatus? = skipAction

    private val timeTone: AlertTone
        get() = AlertTone.Neutral

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CheckInItem) return false
        if (title != other.title) return false
        if (time != other.time) return false
        if (timeLeft != other.timeLeft) return false
        if (statusDescription != other.statusDescription) return false
        // Floats are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how Float.hashCode treats them.
        if (progress.compareTo(other.progress) != 0) return false
        if (lowRisk.compareTo(other.lowRisk) != 0) return false
        if (mediumRisk.compareTo(other.mediumRisk) != 0) return false
        if (highRisk.compareTo(other.highRisk) != 0) return false
        if (showProgress != other.showProgress) return false
        if (checkInDesk != other.checkInDesk) return false
        if (skipAction != other.skipAction) return false
        // timeTone is constant, so this check never fails between two items.
        if (timeTone != other.timeTone) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the title's resId rather than the whole title object. Each null
        // field adds 0.
        var result = title.resId.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + timeLeft.hashCode()
        result = 31 * result + (statusDescription?.hashCode() ?: 0)
        result = 31 * result + progress.hashCode()
        result = 31 * result + lowRisk.hashCode()
        result = 31 * result + mediumRisk.hashCode()
        result = 31 * result + highRisk.hashCode()
        result = 31 * result + showProgress.hashCode()
        result = 31 * result + (checkInDesk?.hashCode() ?: 0)
        result = 31 * result + (skipAction?.hashCode() ?: 0)
        result = 31 * result + timeTone.hashCode()
        return result
    }

    override fun toString() = "CheckIn(title=$title, time=$time, timeLeft=$timeLeft, statusDescription=$statusDescription, progress=$progress, lowRisk=$lowRisk, mediumRisk=$mediumRisk, highRisk=$highRisk, showProgress=$showProgress, checkInDesk=$checkInDesk, skipAction=$skipAction, timeTone=$timeTone)"
}
