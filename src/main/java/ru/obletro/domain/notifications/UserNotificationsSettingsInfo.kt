package ru.obletro.domain.notifications

/**
 * The user's notification settings: the two reminders, compensations, and the preferences for
 * the user's own flights and for friends' flights.
 */
data class UserNotificationsSettingsInfo(
    val firstReminder: NotificationReminder = NotificationReminder.None,
    val secondReminder: NotificationReminder = NotificationReminder.None,
    val notifyCompensations: Boolean = false,
    val selfNotificationPreferences: NotificationsPreferences = NotificationsPreferences(),
    val friendsNotificationPreferences: NotificationsPreferences = NotificationsPreferences(),
)
