/*
 * Serializable snapshot of a user's settings: units, notification settings, app icon alias,
 * currency and calendar sync data. Every field has a default, so UserSettingsDTO() is a complete
 * value.
 */
package ru.obletro.i_settings.data.user

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.CurrencyInfo

@Serializable
data class UserSettingsDTO(
    val temperatureUnit: String = "f",
    val distanceUnit: String = "miles",
    val notifications: UserNotificationsSettingsDTO = UserNotificationsSettingsDTO(),
    val appIconAlias: String = "",
    val currency: CurrencyInfo = CurrencyInfo.default(),
    @Deprecated("Read only by MigrateCalendarSyncSettingsUseCase; replaced by i_calendars registries")
    val calendarSync: UserCalendarSettingsDTO = UserCalendarSettingsDTO(),
)
