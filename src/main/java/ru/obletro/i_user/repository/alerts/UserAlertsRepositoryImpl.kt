package ru.obletro.i_user.repository.alerts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.UserAlertsInfo
import ru.obletro.i_user.api.UserApi
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UserAlertsInfoStorageDto as UserAlertsInfoStorageDTO
import unnamed.mapSuccess

class UserAlertsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
    private val storage: UserAlertsStorage,
) : UserAlertsRepository,
    RequestResultHandler by requestResultHandler {

    /**
     * The stored alerts, under the empty key; zero counters until a sync has stored any.
     */
    override suspend fun getAlerts(): Flow<RequestResult<UserAlertsInfo>> =
        storage.getAsFlow("").map { RequestResult.Success(it?.info ?: UserAlertsInfo.empty()) }

    /**
     * Fetches the alerts and stores them; a failed fetch leaves the stored alerts as they were.
     */
    override suspend fun syncAlerts(): RequestResult<Unit> {
        val result = callAndMap { api.getUserAlerts() }
        if (result is RequestResult.Success) {
            storage.set("", UserAlertsInfoStorageDTO(result.value))
        }
        return result.mapSuccess { }
    }
}
