package ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase
import unnamed.ClaimRewardRequest
import unnamed.CommandHandler
import unnamed.ReferralRewardClaimed

internal class ClaimRewardCommandHandler(
    private val claimReferralRewardUseCase: ClaimReferralRewardUseCase,
) : CommandHandler<ClaimReferralRewardsCommand.ClaimReward>(ClaimReferralRewardsCommand.ClaimReward::class) {
    override suspend fun doWork(command: ClaimReferralRewardsCommand.ClaimReward): Flow<ReferralRewardClaimed> {
        // The claim runs lazily, only when the returned flow is collected, and emits exactly one
        // event; a thrown error ends the flow without emitting.
        return flow {
            // The second request argument is passed as the fixed value 1 for every reward claimed.
            val result = claimReferralRewardUseCase.execute(ClaimRewardRequest(command.rewardId, 1))
            emit(ReferralRewardClaimed(result))
        }
    }
}
