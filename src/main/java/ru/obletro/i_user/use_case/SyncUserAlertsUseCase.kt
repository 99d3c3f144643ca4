/*
 * Hands alert syncing straight to the repository; invoke's inferred type needs syncAlerts to
 * return RequestResult<Unit>.
 */
package ru.obletro.i_user.use_case

import ru.obletro.i_user.repository.alerts.UserAlertsRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class SyncUserAlertsUseCase(
    private val repository: UserAlertsRepository
) : BaseUseCase<RequestResult<Unit>>() {

    override suspend operator fun invoke() = repository.syncAlerts()

}
