package ru.obletro.byair.domain.mediator.settings

import ru.obletro.i_settings.use_case.SyncUserSettingsUseCase
import ru.obletro.i_sync.feature_request.UpdateUserSettingsRequest
import unnamed.RequestResult

/**
 * The user data sync's settings step: i_settings' settings sync (the profile's units and currency,
 * then the notification settings, stored in the user's settings).
 */
class UpdateUserSettingsRequestImpl(
    private val syncUserSettingsUseCase: SyncUserSettingsUseCase,
) : UpdateUserSettingsRequest {

    override suspend fun invoke(): RequestResult<Unit> = syncUserSettingsUseCase()
}
