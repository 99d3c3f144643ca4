package ru.obletro.byair.domain.mediator.settings

import ru.obletro.i_sync.feature_request.UpdateUserSettingsRequest
import unnamed.RequestResult

/**
 * Stand-in until the settings sync builds: the user data sync's settings step is
 * i_settings' SyncUserSettingsUseCase, which reads the notification settings through SettingsApi,
 * whose paths no file holds. Until then the step syncs nothing and reports success (the sync
 * ignores each step's result).
 */
class UpdateUserSettingsRequestImpl : UpdateUserSettingsRequest {

    override suspend fun invoke(): RequestResult<Unit> = RequestResult.Success(Unit)
}
