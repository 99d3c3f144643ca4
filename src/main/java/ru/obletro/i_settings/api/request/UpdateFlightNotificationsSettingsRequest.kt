package ru.obletro.i_settings.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One flight's notification level and live updates (unnamed/FlightNotificationsSettingsRequestSerializer's keys). */
@Serializable
class UpdateFlightNotificationsSettingsRequest(
    @SerialName("notificationLevel")
    val type: String,
    @SerialName("liveUpdatesEnabled")
    val liveUpdatesEnabled: Boolean,
)
