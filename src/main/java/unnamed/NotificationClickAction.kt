package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The flight page footer button's click: a confirming haptic, then the page's NotificationClick.
 */
class NotificationClickAction(
    private val feedback: HapticFeedback,
    private val onViewEvent: (FlightDetailsEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        feedback.performHapticFeedback(HapticFeedbackType.Confirm)
        onViewEvent(FlightDetailsEvent.NotificationClick)
    }
}
