/*
 * Sends the caller's notification settings to the settings API and, once that request succeeds,
 * writes the same values into the locally stored user settings. invoke converts each reminder to a
 * number of seconds and each preference set to its request form inside call, then chains the local
 * update with flatMap. Both steps take the same Params, so the server and local copies receive
 * identical choices, with each null field left null in both.
 */
package ru.obletro.i_settings.use_case

import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.notifications.getType
import ru.obletro.i_settings.api.SettingsApi
import ru.obletro.i_settings.api.request.UpdateNotificationsSettingsRequest
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.flatMap

/**
 * UpdateNotificationsSettingsCase — обновление настроек уведомлений.
 *
 * @param requestResultHandler handler the request helpers are delegated to.
 * @param api settings API endpoint.
 * @param updateUserSettingsUseCase local settings update use case.
 */
class UpdateNotificationsSettingsCase(
    requestResultHandler: RequestResultHandler,
    private val api: SettingsApi,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase
) : UseCase<UpdateNotificationsSettingsCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    /**
     * Every field is optional and defaults to null; a null field is sent as null in the request
     * and passed as null to the local update.
     */
    class Params(
        val firstReminder: NotificationReminder? = null,
        val secondReminder: NotificationReminder? = null,
        val compensationsEnabled: Boolean? = null,
        val selfNotifications: NotificationsPreferences? = null,
        val friendsNotifications: NotificationsPreferences? = null
    )

    override suspend operator fun invoke(
        input: Params
    ): RequestResult<Unit> {
        return call {
            // NotificationReminder.None becomes 0 seconds, which the request can tell apart from a
            // null reminder that was not supplied.
            val firstReminderSeconds = input.firstReminder?.toSeconds()
            val secondReminderSeconds = input.secondReminder?.toSeconds()
            // Only the preference type, mapped through getType(), and the live-updates flag go
            // into the request; friends' preferences below use the same mapping.
            val selfNotificationsRequest = input.selfNotifications?.let {
                UpdateNotificationsSettingsRequest.NotificationsPreferencesRequest(
                    type = it.notificationsType.getType(),
                    liveUpdatesEnabled = it.liveUpdatesEnabled
                )
            }
            val friendsNotificationsRequest = input.friendsNotifications?.let {
                UpdateNotificationsSettingsRequest.NotificationsPreferencesRequest(
                    type = it.notificationsType.getType(),
                    liveUpdatesEnabled = it.liveUpdatesEnabled
                )
            }
            // The server request is built and sent first; the local settings are updated in
            // flatMap only after call succeeds, so a failed request leaves stored settings unchanged.
            api.updateNotificationsSettings(
                request = UpdateNotificationsSettingsRequest(
                    firstReminderSeconds = firstReminderSeconds,
                    secondReminderSeconds = secondReminderSeconds,
                    compensationsEnabled = input.compensationsEnabled,
                    selfNotifications = selfNotificationsRequest,
                    friendsNotifications = friendsNotificationsRequest
                )
            )
        }.flatMap {
            // Mirrors the sent values into the stored user settings; a failed store is the result
            updateUserSettingsUseCase.invoke(
                UpdateUserSettingsUseCase.Params(
                    firstReminder = input.firstReminder,
                    secondReminder = input.secondReminder,
                    compensationsEnabled = input.compensationsEnabled,
                    selfNotifications = input.selfNotifications,
                    friendsNotifications = input.friendsNotifications
                )
            )
        }
    }

    /**
     * The when has no else branch, so it must cover every NotificationReminder subtype, and a new
     * subtype needs a branch here. A Relative reminder's count is converted by its own unit.
     */
    private fun NotificationReminder.toSeconds(): Long {
        return when (val reminder = this) {
            is NotificationReminder.None -> 0L
            is NotificationReminder.Relative -> reminder.unit.toSeconds(reminder.value)
        }
    }
}
