package unnamed

import ru.obletro.domain.notifications.NotificationReminder

/**
 * What the reminder choice screen reports to its view model (its content names it
 * NotificationRemindersViewEvent).
 */
sealed interface NotificationRemindersViewOutEvent {

    object BackClick : NotificationRemindersViewOutEvent

    class ReminderClick(val reminder: NotificationReminder) : NotificationRemindersViewOutEvent
}
