/*
 * Exposes the sync module's user-data sync use case through the auth module's request interface
 * and returns its result unchanged.
 */
package ru.obletro.byair.domain.mediator.auth

import ru.obletro.i_auth.feature_request.SyncUserDataRequest
import ru.obletro.i_sync.use_case.SyncUserDataUseCase
import unnamed.RequestResult

class SyncUserDataRequestImpl(private val syncUserDataUseCase: SyncUserDataUseCase) :
    SyncUserDataRequest {

    override suspend fun invoke(): RequestResult<Unit> {
        return syncUserDataUseCase()
    }
}
