/*
 * Claims a referral reward through UserApi, wraps the returned rewards info in a Wrapper marked
 * Loaded, then invokes OnReferralRewardClaimedRequest before returning the result.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserReferralRewardsInfo
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.ClaimReferralRewardRequest
import ru.obletro.i_user.feature_request.OnReferralRewardClaimedRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.Wrapper
import unnamed.WrapperState
import unnamed.mapSuspend as mapSuspending

class ClaimReferralRewardUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
    private val onReferralRewardClaimedRequest: OnReferralRewardClaimedRequest
) : ApiUseCase<ClaimReferralRewardUseCase.Params, RequestResult<Wrapper<UserReferralRewardsInfo>>>(),
    RequestResultHandler by requestResultHandler {

    /**
     * callAndMap comes from the RequestResultHandler passed to the constructor, through Kotlin
     * delegation.
     */
    override suspend fun invoke(input: Params) = callAndMap {
        api.claimReferralReward(ClaimReferralRewardRequest(input.rewardId))
    }.mapSuspending { info ->
        Wrapper(info, WrapperState.Loaded)
    }.mapSuspending { reward ->
        onReferralRewardClaimedRequest()
        // The request is invoked only for its side effect, and the same wrapper is passed on
        // unchanged.
        reward
    }

    /**
     * rewardId is the only value sent, wrapped in ClaimReferralRewardRequest.
     */
    class Params(
        val rewardId: Int
    )
}
