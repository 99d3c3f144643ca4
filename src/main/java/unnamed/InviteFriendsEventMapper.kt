package unnamed

/**
 * Turns the invite-friends screen's view events into the store's actions for
 * InviteFriendsVm.onViewEvent.
 */
class InviteFriendsEventMapper {

    fun map(event: InviteFriendsViewEvent): ReferralAction = when (event) {
        InviteFriendsViewEvent.BackIconClick, InviteFriendsViewEvent.ScreenBackButtonTapped -> ReferralScreenAction.Back()
        InviteFriendsViewEvent.LoadRetryButtonTapped -> ReferralScreenAction.Retry()
        InviteFriendsViewEvent.CopyLinkClick -> ReferralScreenAction.CopyLink()
        InviteFriendsViewEvent.ShareClick -> ReferralScreenAction.Share()
        InviteFriendsViewEvent.FaqClick -> ReferralScreenAction.OpenFaq()
        InviteFriendsViewEvent.ClaimRewardsClick -> ReferralScreenAction.ClaimRewards()
    }
}
