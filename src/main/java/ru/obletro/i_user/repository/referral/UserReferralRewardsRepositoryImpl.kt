/*
 * Loads the user's referral reward info by handing three lambdas to the delegated makeRequest: a
 * remote fetch through the API, a read from the local storage, and a cache write. The request type
 * is passed through unchanged, so makeRequest decides which sources run. Both storage lambdas turn
 * thrown failures into RequestResult.Error and rethrow CancellationException.
 */
package ru.obletro.i_user.repository.referral

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserReferralRewardsInfo
import ru.obletro.i_user.api.UserApi
import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.Wrapper
import unnamed.map

class UserReferralRewardsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: UserApi,
    private val storage: UserReferralRewardsStorage
) : UserReferralRewardsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    override suspend fun loadUserReferralRewards(request: RequestType): Flow<RequestResult<Wrapper<UserReferralRewardsInfo>>> {
        return (
            makeRequest(
                requestType = request,
                remoteSource = { callAndMap { api.getUserReferralRewards() } },
                localSource = {
                    val result = try {
                        // Reads and writes use the same key literal, so the entry stored in
                        // updateLocal is the one read back here. The stored DTO is then mapped to
                        // its info field.
                        RequestResult.Success(storage.get(""))
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than returned as Error, so a cancelled
                        // coroutine stops instead of seeing a failed cache read.
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Error(e)
                    }
                    result.map { it.info }
                },
                updateLocal = { result ->
                    if (result is RequestResult.Success) {
                        // a failed cache write does not affect the request
                        try {
                            // Only a successful remote result is written, wrapped in the storage
                            // DTO. An Error result leaves the cached entry as it was.
                            storage.set("", UserReferralRewardsInfoStorageDTO(result.data))
                            RequestResult.Success(Unit)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            RequestResult.Error(e)
                        }
                    }
                }
            )
        )
    }

}
