package ru.obletro.domain.settings

import java.time.ZonedDateTime
import ru.obletro.domain.common.MeasureUnit.DistanceUnit
import ru.obletro.domain.common.MeasureUnit.TemperatureUnit
import ru.obletro.domain.notifications.UserNotificationsSettingsInfo
import ru.obletro.domain.user.CurrencyInfo

/**
 * The user's settings as the app reads them; the defaults are those of a fresh install.
 */
data class UserSettingsInfo(
    val preferredTemperature: TemperatureUnit = TemperatureUnit.fromValue(0, null),
    val preferredDistance: DistanceUnit = DistanceUnit.fromValue(0, null),
    val appIcon: String = "",
    val userNotificationsSettingsInfo: UserNotificationsSettingsInfo = UserNotificationsSettingsInfo(),
    val preferredCurrencyInfo: CurrencyInfo = CurrencyInfo.default(),
    val calendarSync: UserCalendarSettingsInfo = UserCalendarSettingsInfo(),
) {

    data class UserCalendarSettingsInfo(
        val importCalendarInfo: ImportCalendarInfo? = null,
        val exportCalendarInfo: ExportCalendarInfo? = null,
    ) {

        data class ImportCalendarInfo(
            val autoSyncEnabled: Boolean,
            val lastFullSyncDateInMillis: ZonedDateTime?,
        )

        data class ExportCalendarInfo(
            val calendarId: Int,
            val calendarDisplayName: String,
            val calendarAccountName: String,
            val calendarAccountType: String,
        )
    }
}
