/*
 * Handles LoadReferralRewards by forwarding the rewards flow from the user rewards use case,
 * wrapping each emitted value in ReferralRewardsLoaded.
 */
package ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.RequestType
import ru.obletro.i_user.use_case.GetUserReferralRewardsUseCase
import unnamed.ReferralRewardsLoaded

internal class LoadReferralRewardsCommandHandler(
    private val getUserReferralRewardsUseCase: GetUserReferralRewardsUseCase,
) : CommandHandler<ClaimReferralRewardsCommand.LoadReferralRewards>(ClaimReferralRewardsCommand.LoadReferralRewards::class) {
    override suspend fun doWork(command: ClaimReferralRewardsCommand.LoadReferralRewards): Flow<ReferralRewardsLoaded> {
        // The command carries no data, so every request uses RequestType.Default; the mapped flow
        // emits as often as the use case's flow does.
        return getUserReferralRewardsUseCase(GetUserReferralRewardsUseCase.Params(RequestType.Default)).map { ReferralRewardsLoaded(it) }
    }
}
