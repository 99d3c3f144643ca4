package unnamed

/**
 * The claim referral rewards screen's taps, which its view model hands to the store: back, the
 * error's retry, and a reward card.
 */
sealed interface ReferralRewardsViewEvent {
    data object OnBackClicked : ReferralRewardsViewEvent

    data object OnRetryClicked : ReferralRewardsViewEvent

    class OnRewardClicked(val item: ScreenItem.Reward) : ReferralRewardsViewEvent
}
