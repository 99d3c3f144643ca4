/*
 * Maps a LoadReferralRewards command onto the rewards use case's flow, turning each emitted value
 * into a Loaded update effect.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_user.use_case.GetUserReferralRewardsUseCase
import unnamed.BaseFlowUseCase
import unnamed.EmailTypeHolder
import unnamed.ReferralRewardsEffect

class LoadReferralRewardsCommandHandler(
    private val getUserReferralRewardsUseCase: GetUserReferralRewardsUseCase
) : BaseFlowUseCase<ClaimReferralRewardsCommand, ClaimReferralRewardsCommand.LoadReferralRewards, ReferralRewardsEffect.Update>(
    ClaimReferralRewardsCommand.LoadReferralRewards::class
) {

    /**
     * The command carries no data, so every load sends the same request, with the email type fixed
     * to EmailTypeSource.
     */
    override suspend fun doWork(command: ClaimReferralRewardsCommand.LoadReferralRewards): Flow<ReferralRewardsEffect.Update> =
        getUserReferralRewardsUseCase.invoke(
            GetUserReferralRewardsUseCase.Params(
                emailType = EmailTypeHolder.EmailTypeDefault.EmailTypeSource
            )
        ).map {
            // Each upstream emission yields its own Loaded effect, so repeated emissions produce
            // repeated updates.
            ReferralRewardsEffect.Update.Loaded(it)
        }
}
