/*
 * Passes the caller's RequestType straight to the referral-info repository and returns its flow of
 * wrapped results as is. This use case adds no mapping or error handling of its own.
 */
package ru.obletro.i_user.use_case

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.user.UserReferralInfo
import ru.obletro.i_user.repository.referral.UserReferralInfoRepository

import unnamed.RequestType
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.Wrapper

class GetUserReferralInfoUseCase(
    private val repository: UserReferralInfoRepository,
) : UseCase<GetUserReferralInfoUseCase.Params, Flow<RequestResult<Wrapper<UserReferralInfo>>>>() {

    override suspend fun invoke(input: Params): Flow<RequestResult<Wrapper<UserReferralInfo>>> {
        return repository.loadUserReferralInfo(input.request)
    }

    /**
     * Holds only the RequestType that is forwarded to the repository.
     */
    class Params(val request: RequestType)
}
