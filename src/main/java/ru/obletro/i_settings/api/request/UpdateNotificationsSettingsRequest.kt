package ru.obletro.i_settings.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The notification settings to change (unnamed/NotificationsSettingsRequestSerializer gives the
 * keys); a null field is sent as null and leaves that setting as it is.
 */
@Serializable
class UpdateNotificationsSettingsRequest(
    @SerialName("reminderTime")
    val firstReminderSeconds: Long?,
    @SerialName("secondReminderTime")
    val secondReminderSeconds: Long?,
    @SerialName("flightCompensationsEnabled")
    val compensationsEnabled: Boolean?,
    @SerialName("myFlights")
    val selfNotifications: NotificationsPreferencesRequest?,
    @SerialName("friendsFlights")
    val friendsNotifications: NotificationsPreferencesRequest?,
) {

    @Serializable
    class NotificationsPreferencesRequest(
        @SerialName("notificationLevel")
        val type: String,
        @SerialName("liveUpdatesEnabled")
        val liveUpdatesEnabled: Boolean,
    )
}
