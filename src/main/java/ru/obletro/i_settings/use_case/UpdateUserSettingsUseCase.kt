/*
 * Applies a partial update to the stored user settings. It reads the current settings, or defaults
 * if none are stored, and folds each supplied parameter into an immutable copy. It then writes the
 * whole result back in one call. Plain nullable Params fields mean "leave unchanged" when null,
 * while the two calendar sections use sealed types so that keeping, clearing and replacing are
 * distinct choices. Any exception from reading, copying or writing is returned as a failure result
 * rather than thrown.
 */
package ru.obletro.i_settings.use_case

import java.time.ZonedDateTime

import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.i_settings.data.user.ExportCalendarInfoDTO
import ru.obletro.i_settings.data.user.ImportCalendarInfoDTO
import ru.obletro.i_settings.data.user.UserCalendarSettingsDTO
import ru.obletro.i_settings.data.user.UserNotificationsSettingsDTO
import ru.obletro.i_settings.data.user.UserSettingsDTO
import ru.obletro.i_settings.data.user.UserSettingsStorage

import unnamed.UseCase
import unnamed.RequestResult
import unnamed.awaitFirstValue

/**
 * Holds no state besides storage; each invoke does one read of the whole settings object and at
 * most one write.
 */
class UpdateUserSettingsUseCase(
    private val storage: UserSettingsStorage
) : UseCase<UpdateUserSettingsUseCase.Params, RequestResult<Unit>>() {

    /**
     * Every field defaults to "no change", null for the nullable ones and None for exportCalendar,
     * so Params() with no arguments writes back the stored settings, or the defaults, unchanged.
     */
    class Params(
        val temperatureUnit: MeasureUnit.TemperatureUnit? = null,
        val distanceUnit: MeasureUnit.DistanceUnit? = null,
        val firstReminder: NotificationReminder? = null,
        val secondReminder: NotificationReminder? = null,
        val appIconAlias: String? = null,
        val currency: CurrencyInfo? = null,
        val exportCalendar: ExportCalendar = ExportCalendar.None,
        val importCalendar: ImportCalendar? = null,
        val compensationsEnabled: Boolean? = null,
        val selfNotifications: NotificationsPreferences? = null,
        val friendsNotifications: NotificationsPreferences? = null,
    )

    /**
     * A sealed choice instead of a nullable value, because null alone could not tell "don't touch"
     * apart from "remove the export calendar".
     */
    sealed interface ExportCalendar {
        object Remove : ExportCalendar
        object None : ExportCalendar

        /**
         * Replaces the whole export calendar record; the four values are copied as given with no
         * checks.
         */
        class Update(
            val id: Int,
            val displayName: String,
            val accountName: String,
            val accountType: String,
        ) : ExportCalendar
    }

    /**
     * A null enabled leaves the import flag as it is, and lastSyncTime separately chooses to keep,
     * clear or set the time.
     */
    class ImportCalendar(
        val enabled: Boolean? = null,
        val lastSyncTime: LastSyncTime = LastSyncTime.None
    ) {
        sealed interface LastSyncTime {
            class Update(val lastSyncTime: ZonedDateTime) : LastSyncTime
            object Remove : LastSyncTime
            object None : LastSyncTime
        }
    }

    override suspend fun invoke(input: Params): RequestResult<Unit> {
        return try {
            // Only the fields present in the input are changed; the rest keep their stored values
            val oldSettings = storage.awaitFirstValue() ?: UserSettingsDTO()
            // Each step replaces this with a new copy, so later steps build on earlier ones and
            // none of them overwrites another's changes.
            var newSettings = oldSettings

            input.temperatureUnit?.let {
                // Stored as the unit's typeString rather than the unit object itself.
                newSettings = newSettings.copy(temperatureUnit = it.typeString)
            }
            input.distanceUnit?.let {
                newSettings = newSettings.copy(distanceUnit = it.typeString)
            }
            // Each notification step copies only its own fields inside the nested notifications
            // object, so setting several of them in one call keeps all of them.
            input.compensationsEnabled?.let {
                newSettings = newSettings.copy(
                    notifications = newSettings.notifications.copy(
                        compensationsEnabled = it
                    )
                )
            }
            // The notification type and the live-updates flag are overwritten together from one
            // preferences object, so one cannot be changed without the other.
            input.selfNotifications?.let {
                newSettings = newSettings.copy(
                    notifications = newSettings.notifications.copy(
                        selfNotifications = it.notificationsType,
                        selfLiveUpdatesEnabled = it.liveUpdatesEnabled,
                    )
                )
            }
            input.friendsNotifications?.let {
                newSettings = newSettings.copy(
                    notifications = newSettings.notifications.copy(
                        friendsNotifications = it.notificationsType,
                        friendsLiveUpdatesEnabled = it.liveUpdatesEnabled,
                    )
                )
            }
            input.firstReminder?.let {
                newSettings = newSettings.copy(
                    notifications = newSettings.notifications.copy(
                        firstReminder = it
                    )
                )
            }
            input.secondReminder?.let {
                newSettings = newSettings.copy(
                    notifications = newSettings.notifications.copy(
                        secondReminder = it
                    )
                )
            }
            input.appIconAlias?.let {
                newSettings = newSettings.copy(
                    appIconAlias = it
                )
            }
            input.currency?.let {
                newSettings = newSettings.copy(
                    currency = it
                )
            }

            input.importCalendar?.let { importCalendarParams ->
                val enabled = importCalendarParams.enabled
                val lastSyncTime = importCalendarParams.lastSyncTime

                // With no import record yet, a new one is created with lastSyncTime set to now;
                // for example, enabled=true on empty settings gives (true, now).
                if (enabled != null) {
                    newSettings = newSettings.copy(
                        calendarSync = newSettings.calendarSync.copy(
                            importCalendarInfo = newSettings.calendarSync.importCalendarInfo?.copy(enabled = enabled)
                                ?: ImportCalendarInfoDTO(enabled, ZonedDateTime.now())
                        )
                    )
                }

                // Runs after the enabled step. For example, enabled=true with Remove on empty
                // settings first creates (true, now) and then clears the time, giving (true,
                // null).
                when (lastSyncTime) {
                    is ImportCalendar.LastSyncTime.None -> {}
                    is ImportCalendar.LastSyncTime.Remove -> {
                        // With no existing record, Remove still creates one, disabled and with no
                        // time.
                        newSettings = newSettings.copy(
                            calendarSync = newSettings.calendarSync.copy(
                                importCalendarInfo = newSettings.calendarSync.importCalendarInfo?.copy(lastSyncTime = null)
                                    ?: ImportCalendarInfoDTO(false, null)
                            )
                        )
                    }
                    is ImportCalendar.LastSyncTime.Update -> {
                        // With no existing record, the given time goes into a new record that is
                        // disabled.
                        newSettings = newSettings.copy(
                            calendarSync = newSettings.calendarSync.copy(
                                importCalendarInfo = newSettings.calendarSync.importCalendarInfo?.copy(
                                    lastSyncTime = lastSyncTime.lastSyncTime
                                ) ?: ImportCalendarInfoDTO(false, lastSyncTime.lastSyncTime)
                            )
                        )
                    }
                }
            }

            // Reads newSettings.calendarSync again, so the import changes made above are kept when
            // the export field is replaced.
            when (val exportCalendar = input.exportCalendar) {
                is ExportCalendar.None -> {}
                is ExportCalendar.Remove -> {
                    newSettings = newSettings.copy(
                        calendarSync = newSettings.calendarSync.copy(
                            exportCalendarInfo = null
                        )
                    )
                }
                is ExportCalendar.Update -> {
                    newSettings = newSettings.copy(
                        calendarSync = newSettings.calendarSync.copy(
                            exportCalendarInfo = ExportCalendarInfoDTO(
                                id = exportCalendar.id,
                                displayName = exportCalendar.displayName,
                                accountName = exportCalendar.accountName,
                                accountType = exportCalendar.accountType,
                            )
                        )
                    )
                }
            }

            // Only reached if every step succeeded, and nothing is written before it, so an
            // earlier failure leaves storage as it was.
            storage.set(newSettings)
            RequestResult.Success(Unit)
        } catch (ex: Throwable) {
            // The caught exception is passed back inside the failure so the caller can inspect it.
            RequestResult.Failure(ex)
        }
    }

}
