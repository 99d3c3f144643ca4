/*
 * Commands for the referral rewards store: load rewards, or claim one by id.
 */
package ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands

internal sealed interface ClaimReferralRewardsCommand {
    class LoadReferralRewards : ClaimReferralRewardsCommand

    class ClaimReward(val rewardId: Int) : ClaimReferralRewardsCommand
}
