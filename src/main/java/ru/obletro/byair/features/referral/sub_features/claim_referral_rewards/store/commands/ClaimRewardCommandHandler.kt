/*
 * Handles ClaimReward by calling the claim use case with the reward id and emitting its result
 * once as ReferralRewardClaimed.
 */
package ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase.Params as ClaimRewardRequest
import unnamed.CommandHandler
import unnamed.ReferralRewardClaimed

internal class ClaimRewardCommandHandler(
    private val claimReferralRewardUseCase: ClaimReferralRewardUseCase,
) : CommandHandler<ClaimReferralRewardsCommand.ClaimReward>(ClaimReferralRewardsCommand.ClaimReward::class) {
    override suspend fun doWork(command: ClaimReferralRewardsCommand.ClaimReward): Flow<ReferralRewardClaimed> {
        // Cold flow: the use case runs only when the flow is collected, runs again on every
        // collection, and its exceptions reach the collector before anything is emitted.
        return flow {
            // The request carries the reward id alone.
            val result = claimReferralRewardUseCase(ClaimRewardRequest(command.rewardId))
            emit(ReferralRewardClaimed(result))
        }
    }
}
