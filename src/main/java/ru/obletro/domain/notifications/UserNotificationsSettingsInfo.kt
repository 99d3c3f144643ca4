package ru.obletro.domain.notifications

import kotlinx.serialization.Serializable

/**
 * The user's notification settings: the two reminders, compensations, and the preferences for
 * the user's own flights and for friends' flights. Serializable, as SettingsApi's answer type names it
 * (Retrofit's converter takes a serializer for each of TransformableApiResponse's type arguments).
 */
@Serializable
data class UserNotificationsSettingsInfo(
    val firstReminder: NotificationReminder = NotificationReminder.None,
    val secondReminder: NotificationReminder = NotificationReminder.None,
    val notifyCompensations: Boolean = false,
    val selfNotificationPreferences: NotificationsPreferences = NotificationsPreferences(),
    val friendsNotificationPreferences: NotificationsPreferences = NotificationsPreferences(),
)
