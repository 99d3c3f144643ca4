package ru.obletro.i_user.repository.referral

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserReferralInfo
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.UpdateUserReferralLinkRequest
import ru.obletro.i_user.feature_request.GenerateReferralLinkRequest
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper
import unnamed.flatMapSuspend
import unnamed.map

/**
 * The user's referral info, kept under the empty key as the referral rewards are; a new referral
 * link is generated from the code, sent to the API, and the info answered replaces the stored one.
 */
class UserReferralInfoRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: UserApi,
    private val storage: UserReferralInfoStorage,
    private val generateReferralLinkRequest: GenerateReferralLinkRequest,
) : UserReferralInfoRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    override suspend fun loadUserReferralInfo(request: RequestType): Flow<RequestResult<Wrapper<UserReferralInfo>>> =
        makeRequest(
            requestType = request,
            remoteSource = { callAndMap { api.getUserReferralInfo() } },
            localSource = {
                val result = try {
                    RequestResult.Success(storage.get(""))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
                result.map { it.info }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) store(result.data)
            }
        )

    override suspend fun generateAndUpdateReferralLink(code: String): RequestResult<UserReferralInfo> =
        generateReferralLinkRequest(code).flatMapSuspend { link ->
            callAndMap { api.updateUserReferralLink(UpdateUserReferralLinkRequest(link)) }
        }.also { result ->
            if (result is RequestResult.Success) store(result.data)
        }

    /**
     * A failed cache write leaves the answer as it is.
     */
    private suspend fun store(info: UserReferralInfo) {
        try {
            storage.set("", UserReferralInfoStorageDTO(info))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
    }
}
