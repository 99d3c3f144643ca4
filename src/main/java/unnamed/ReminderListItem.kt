package unnamed

import ru.obletro.domain.notifications.NotificationReminder

/**
 * A row of the reminder choice screen.
 */
sealed interface ReminderListItem {

    /**
     * A reminder the user can choose; state is checked for the one now chosen.
     */
    data class ReminderItem(val reminder: NotificationReminder, val state: CheckboxState) : ReminderListItem
}
