/*
 * Hands the caller's RequestType to the referral-rewards repository and returns its flow of
 * wrapped reward results unchanged. No mapping or error handling is added at this level.
 */
package ru.obletro.i_user.use_case

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.user.UserReferralRewardsInfo
import ru.obletro.i_user.repository.referral.UserReferralRewardsRepository

import unnamed.RequestType
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.Wrapper

class GetUserReferralRewardsUseCase(
    private val repository: UserReferralRewardsRepository,
) : UseCase<GetUserReferralRewardsUseCase.Params, Flow<RequestResult<Wrapper<UserReferralRewardsInfo>>>>() {

    override suspend fun invoke(input: Params): Flow<RequestResult<Wrapper<UserReferralRewardsInfo>>> {
        return repository.loadUserReferralRewards(input.request)
    }

    /**
     * Holds only the RequestType that is forwarded to loadUserReferralRewards.
     */
    class Params(val request: RequestType)
}
