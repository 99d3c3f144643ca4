/*
 * Deserializes a per-flight settings payload holding one optional preferences object and maps it
 * to domain notification preferences.
 */
package ru.obletro.i_settings.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.notifications.NotificationsPreferences
import unnamed.MappableResponse

@Serializable
class GetFlightNotificationsSettingsResponseObj(
    @SerialName("settings")
    val settings: GetNotificationsSettingsResponseObj.NotificationsPreferencesObj?,
) : MappableResponse<NotificationsPreferences> {

    override fun transform(): NotificationsPreferences {
        // A missing or null settings field yields default preferences instead of stopping the
        // mapping.
        return settings?.transform() ?: NotificationsPreferences()
    }
}
