package ru.obletro.byair.domain.mediator.user

import ru.obletro.i_sync.feature_request.UpdateUserAlertsRequest
import ru.obletro.i_user.use_case.SyncUserAlertsUseCase
import unnamed.RequestResult

class UpdateUserAlertsRequestImpl(private val syncUserAlertsUseCase: SyncUserAlertsUseCase) :
    UpdateUserAlertsRequest {

    /**
     * The user data sync refreshes the alerts through the alerts' own sync.
     */
    override suspend fun invoke(): RequestResult<Unit> {
        return syncUserAlertsUseCase()
    }
}
