/*
 * Sends one flight's notification settings to the settings API and returns the resulting
 * preferences as a RequestResult. Params are packed into an update request, and the response and
 * error mapping is left to the injected handler through Kotlin class delegation.
 */
package ru.obletro.i_settings.use_case

import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.notifications.getType
import ru.obletro.i_settings.api.SettingsApi
import ru.obletro.i_settings.api.request.UpdateFlightNotificationsSettingsRequest
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult

class UpdateFlightNotificationSettingsCase(
    requestResultHandler: RequestResultHandler,
    private val api: SettingsApi,
) : UseCase<UpdateFlightNotificationSettingsCase.Params, NotificationsPreferences>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params): RequestResult<NotificationsPreferences> {
        // callAndMap comes from the delegated RequestResultHandler, which turns the API response
        // or error into RequestResult.
        return callAndMap {
            // The flight id is passed apart from the request object, and the type is converted
            // with getType before it is sent.
            api.updateFlightNotificationsSettings(
                id = input.flightId,
                UpdateFlightNotificationsSettingsRequest(
                    type = input.type.getType(),
                    liveUpdatesEnabled = input.liveUpdatesEnabled
                )
            )
        }
    }

    /**
     * This is a plain class, not a data class, so instances compare by identity.
     */
    class Params(
        val flightId: Long,
        val type: NotificationsPreferences.NotificationsType,
        val liveUpdatesEnabled: Boolean
    )
}
