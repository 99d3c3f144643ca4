/*
 * Maps the stored user settings DTO into the domain settings model in one expression. It regroups
 * flat notification fields into separate self and friends preference objects, and carries the
 * nullable calendar sections through as null.
 */
package ru.obletro.i_settings

import ru.obletro.domain.common.MeasureUnit.DistanceUnit
import ru.obletro.domain.common.MeasureUnit.TemperatureUnit
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.notifications.UserNotificationsSettingsInfo
import ru.obletro.domain.settings.UserSettingsInfo
import ru.obletro.domain.settings.UserSettingsInfo.UserCalendarSettingsInfo
import ru.obletro.domain.settings.UserSettingsInfo.UserCalendarSettingsInfo.ExportCalendarInfo
import ru.obletro.domain.settings.UserSettingsInfo.UserCalendarSettingsInfo.ImportCalendarInfo
import ru.obletro.i_settings.data.user.UserSettingsDTO

/**
 * The units go through TemperatureUnit.fromValue and DistanceUnit.fromValue with 0 as the first
 * argument. The self and friends groups each pair a notification type with its live-updates flag.
 * importCalendarInfo and exportCalendarInfo stay null when calendarSync lacks them, so a user with
 * only export set gets a UserCalendarSettingsInfo whose import part is null. The currency and
 * appIconAlias pass through unchanged.
 */
fun UserSettingsDTO.toUserSettingsInfo() = UserSettingsInfo(
    preferredTemperature = TemperatureUnit.fromValue(0, temperatureUnit),
    preferredDistance = DistanceUnit.fromValue(0, distanceUnit),
    appIcon = appIconAlias,
    userNotificationsSettingsInfo = UserNotificationsSettingsInfo(
        firstReminder = notifications.firstReminder,
        secondReminder = notifications.secondReminder,
        notifyCompensations = notifications.compensationsEnabled,
        selfNotificationPreferences = NotificationsPreferences(
            notificationsType = notifications.selfNotifications,
            liveUpdatesEnabled = notifications.selfLiveUpdatesEnabled,
        ),
        friendsNotificationPreferences = NotificationsPreferences(
            notificationsType = notifications.friendsNotifications,
            liveUpdatesEnabled = notifications.friendsLiveUpdatesEnabled,
        ),
    ),
    preferredCurrencyInfo = currency,
    calendarSync = UserCalendarSettingsInfo(
        importCalendarInfo = calendarSync.importCalendarInfo?.let { importCalendarInfo ->
            ImportCalendarInfo(
                autoSyncEnabled = importCalendarInfo.enabled,
                lastFullSyncDateInMillis = importCalendarInfo.lastSyncTime,
            )
        },
        exportCalendarInfo = calendarSync.exportCalendarInfo?.let { exportCalendarInfo ->
            ExportCalendarInfo(
                calendarId = exportCalendarInfo.id,
                calendarDisplayName = exportCalendarInfo.displayName,
                calendarAccountName = exportCalendarInfo.accountName,
                calendarAccountType = exportCalendarInfo.accountType,
            )
        },
    ),
)
