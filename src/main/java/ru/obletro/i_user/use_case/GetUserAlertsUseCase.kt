/*
 * Exposes the repository's alerts flow unchanged as this use case's result, so any wrapping into
 * request results and any failure handling come from the repository.
 */
package ru.obletro.i_user.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserAlertsInfo

import ru.obletro.i_user.repository.alerts.UserAlertsRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetUserAlertsUseCase(
    private val repository: UserAlertsRepository
): BaseUseCase<Flow<RequestResult<UserAlertsInfo>>>() {
    override suspend fun invoke(): Flow<RequestResult<UserAlertsInfo>> {
        return repository.getAlerts()
    }
}
