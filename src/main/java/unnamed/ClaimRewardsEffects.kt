package unnamed

/**
 * What the claim referral rewards store takes in from its view model (ClaimReferralRewardsVm) and
 * its screen: the start, a reward picked, back, and the confirmed claim. The handlers' results
 * (ReferralRewardsLoaded, ReferralRewardClaimed) reach the reducer beside these.
 */
sealed interface ClaimRewardsEffects {
    sealed interface Effect : ClaimRewardsEffects {
        /** The confirmation alert was answered yes: the picked reward is claimed. */
        class Claimed : Effect
    }
}

/** The screen opened: the rewards are read. */
class InitialEffect : ClaimRewardsEffects

/** A reward card was tapped: the store asks to confirm it. */
class RewardSelected(val rewardId: Int) : ClaimRewardsEffects

/** Back was pressed: the store closes the screen. */
class RewardsRequested : ClaimRewardsEffects
