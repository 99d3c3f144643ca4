/*
 * Events for a notification reminder screen: plain markers for loading, navigation, saving,
 * enabling, disabling, retrying and closing, plus two events that carry the reminder to schedule
 * or cancel.
 */
package unnamed

import ru.obletro.domain.notifications.NotificationReminder

sealed interface ReminderEvents {

    class Load : ReminderEvents
    class Back : ReminderEvents
    class Save : ReminderEvents
    class Enable : ReminderEvents
    class Disable : ReminderEvents
    class Retry : ReminderEvents
    class Close : ReminderEvents

    class ScheduleReminder(val reminder: NotificationReminder) : ReminderEvents
    class CancelReminder(val reminder: NotificationReminder) : ReminderEvents
}
