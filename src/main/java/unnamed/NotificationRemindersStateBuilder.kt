package unnamed

import android.content.res.Resources
import ru.obletro.byair.core.ui.getReminderText
import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.uikit.TextSource

/**
 * Builds the reminder choice screen: the available reminders, in their order, without the one the
 * caller excludes, the current one checked, each with its word (where resources are given).
 */
class NotificationRemindersStateBuilder(private val resources: Resources? = null) {

    fun build(current: NotificationReminder, exclude: NotificationReminder): NotificationRemindersState =
        NotificationRemindersState(
            toolbarState = ToolbarState(TextSource.ResourceIdSource(2131952977)),
            items = NotificationReminder.availableOptions()
                .filter { it != exclude }
                .map { ReminderListItem.ReminderItem(it, CheckboxState(isChecked = it == current, text = resources?.let { r -> it.getReminderText(r) })) },
        )
}
