/*
 * Fetches notification settings from the settings API; the call runs inside callAndMap, which
 * comes from the RequestResultHandler passed to the constructor through delegation.
 */
package ru.obletro.i_settings.use_case

import ru.obletro.domain.notifications.UserNotificationsSettingsInfo
import ru.obletro.i_settings.api.SettingsApi

import unnamed.RequestResultHandler
import unnamed.BaseUseCase

class GetNotificationsSettingsCase(
    requestResultHandler: RequestResultHandler,
    private val api: SettingsApi
) : BaseUseCase<UserNotificationsSettingsInfo>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke() =
        callAndMap{
            api.getNotificationsSettings()
        }
}
