/*
 * Store commands: claim one referral reward by its id, or load the referral rewards.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.store.commands

sealed interface ClaimReferralRewardsCommand {

    class ClaimReward(
        val rewardId: Int
    ) : ClaimReferralRewardsCommand

    class LoadReferralRewards : ClaimReferralRewardsCommand
}
