package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.domain.notifications.NotificationReminder

/**
 * The reminder choice with one hour chosen, and with none excluded.
 */
class NotificationRemindersPreviewProvider : PreviewParameterProvider<NotificationRemindersState> {
    override val values: Sequence<NotificationRemindersState> = sequenceOf(
        NotificationRemindersStateBuilder().build(
            NotificationReminder.availableOptions()[2],
            NotificationReminder.None,
        ),
    )
}
