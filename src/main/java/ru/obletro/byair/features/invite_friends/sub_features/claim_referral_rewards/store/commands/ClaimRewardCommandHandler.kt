/*
 * Turns a ClaimReward command into a call to the claim use case and reports the result as a
 * Claimed update effect.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase
import unnamed.BaseFlowUseCase
import unnamed.ReferralRewardsEffect

class ClaimRewardCommandHandler(
    private val claimReferralRewardUseCase: ClaimReferralRewardUseCase
) : BaseFlowUseCase<ClaimReferralRewardsCommand, ClaimReferralRewardsCommand.ClaimReward, ReferralRewardsEffect.Update>(
    ClaimReferralRewardsCommand.ClaimReward::class
) {

    override suspend fun doWork(command: ClaimReferralRewardsCommand.ClaimReward): Flow<ReferralRewardsEffect.Update> = flow {
        val params = ClaimReferralRewardUseCase.Params(
            rewardId = command.rewardId
        )
        // The flow is cold, so the claim runs only when the flow is collected and emits one
        // Claimed effect on success; an exception from the call reaches the collector instead.
        claimReferralRewardUseCase.invoke(params).let {
            emit(ReferralRewardsEffect.Update.Claimed(it))
        }
    }
}
