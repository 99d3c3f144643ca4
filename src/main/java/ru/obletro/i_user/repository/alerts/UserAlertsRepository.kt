package ru.obletro.i_user.repository.alerts

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserAlertsInfo
import unnamed.RequestResult

/**
 * The user's alerts (the profile tab's counter and the pending compensations): read as a flow,
 * and synced with the server on request.
 */
interface UserAlertsRepository {
    suspend fun getAlerts(): Flow<RequestResult<UserAlertsInfo>>

    suspend fun syncAlerts(): RequestResult<Unit>
}
