/*
 * Lists the notifications screen's events as a sealed interface, so a when over them can be
 * exhaustive. ReminderEdited carries a reminder together with excludeReminder. OpenPreferences
 * carries the route parameters for the preferences screen.
 */
package unnamed

import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute
import ru.obletro.domain.notifications.NotificationReminder

sealed interface NotificationsEvent {
    class Opened : NotificationsEvent
    class Loaded : NotificationsEvent
    class ReminderEdited(
        val reminder: NotificationReminder,
        val excludeReminder: NotificationReminder
    ) : NotificationsEvent

    class OpenPreferences(
        val params: NotificationsPreferencesRoute.Params
    ) : NotificationsEvent

    class Toggled : NotificationsEvent
    class Dismissed : NotificationsEvent
}
