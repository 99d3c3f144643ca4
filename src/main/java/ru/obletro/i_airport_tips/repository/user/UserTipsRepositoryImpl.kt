package ru.obletro.i_airport_tips.repository.user

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.i_airport_tips.api.AirportTipsApi
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper
import unnamed.mapResult

/**
 * Written from its Koin definition (unnamed/DependencyFactory.kt: request handler, local delegate,
 * UserTipsStorage, AirportTipsApi) as AirportTipsRepositoryImpl reads and writes an airport's tips:
 * the stored tips, then the server's (UrlGetUserTips), which replace them when they arrive.
 */
internal class UserTipsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    local: RequestDataDelegate,
    private val storage: UserTipsStorage,
    private val api: AirportTipsApi,
) : UserTipsRepository, RequestResultHandler by requestResultHandler, RequestDataDelegate by local {

    override suspend fun getUserTips(): Flow<RequestResult<Wrapper<List<AirportTipInfo>>>> = makeRequest(
        requestType = RequestType.Default,
        localSource = {
            val cached: RequestResult<UserTipsDTO?> = try {
                RequestResult.Success(storage.get(CACHE_KEY))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
            cached.mapResult { it?.tips.orEmpty() }
        },
        remoteSource = {
            callAndMap { api.getUserTips() }
        },
        updateLocal = {
            when (it) {
                is RequestResult.Success -> try {
                    storage.set(CACHE_KEY, UserTipsDTO(it.value))
                    RequestResult.Success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
                else -> {}
            }
        },
    )

    private companion object {
        // One user's tips: one entry (no file names its key).
        const val CACHE_KEY = "user_tips"
    }
}
