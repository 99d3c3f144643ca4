/*
 * Deserializes the user's notification settings response and maps it to domain settings info. The
 * top-level transform converts both reminder times from seconds and hands each preferences block
 * to the nested object's own transform, which the flight settings response also reuses. Each
 * nullable field is replaced with a default before mapping.
 */
package ru.obletro.i_settings.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.notifications.UserNotificationsSettingsInfo
import unnamed.MappableResponse

@Serializable
class GetNotificationsSettingsResponseObj(
    @SerialName("reminderTime")
    val firstReminderSeconds: Long?,
    @SerialName("secondReminderTime")
    val secondReminderSeconds: Long?,
    @SerialName("flightCompensationsEnabled")
    val compensationsEnabled: Boolean?,
    @SerialName("myFlights")
    val selfNotifications: NotificationsPreferencesObj?,
    @SerialName("friendsFlights")
    val friendsNotifications: NotificationsPreferencesObj?,
) : MappableResponse<UserNotificationsSettingsInfo> {

    /**
     * Null reminder seconds become 0 before NotificationReminder.fromSeconds, and compensations
     * count as enabled only when the field is explicitly true, so null reads as false.
     */
    override fun transform(): UserNotificationsSettingsInfo {
        return UserNotificationsSettingsInfo(
            firstReminder = NotificationReminder.fromSeconds(firstReminderSeconds ?: 0),
            secondReminder = NotificationReminder.fromSeconds(secondReminderSeconds ?: 0),
            notifyCompensations = compensationsEnabled == true,
            selfNotificationPreferences = selfNotifications?.transform()
                ?: NotificationsPreferences(),
            friendsNotificationPreferences = friendsNotifications?.transform()
                ?: NotificationsPreferences()
        )
    }

    @Serializable
    class NotificationsPreferencesObj(
        @SerialName("notificationLevel")
        val type: String?,
        @SerialName("liveUpdatesEnabled")
        val liveUpdatesEnabled: Boolean,
    ) : MappableResponse<NotificationsPreferences> {
        /**
         * A null notificationLevel reaches fromType as an empty string, while liveUpdatesEnabled
         * has no default and is non-nullable, so decoding fails when it is absent.
         */
        override fun transform(): NotificationsPreferences {
            return NotificationsPreferences(
                notificationsType = NotificationsPreferences.NotificationsType.fromType(type ?: ""),
                liveUpdatesEnabled = liveUpdatesEnabled,
            )
        }
    }
}
