/*
 * Holds a user's notification settings as one serializable value: a compensations toggle, two
 * reminders, and a notification type plus a live-updates flag for both self and friends.
 */
package ru.obletro.i_settings.data.user

import kotlinx.serialization.Serializable
import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType

/**
 * Every property has a default, so decoding input that lacks a key gives false or None for that
 * key, and the no-argument constructor sets every flag to false and every choice to None.
 */
@Serializable
data class UserNotificationsSettingsDTO(
    val compensationsEnabled: Boolean = false,
    val firstReminder: NotificationReminder = NotificationReminder.None,
    val secondReminder: NotificationReminder = NotificationReminder.None,
    val selfNotifications: NotificationsType = NotificationsType.None,
    val selfLiveUpdatesEnabled: Boolean = false,
    val friendsNotifications: NotificationsType = NotificationsType.None,
    val friendsLiveUpdatesEnabled: Boolean = false
)
