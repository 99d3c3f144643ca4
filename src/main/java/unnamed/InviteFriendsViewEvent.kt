package unnamed

/**
 * What the invite-friends screen's content reports: the toolbar's back icon and the error's retry,
 * and the list's action rows and button.
 */
sealed interface InviteFriendsViewEvent {
    object BackIconClick : InviteFriendsViewEvent
    object ScreenBackButtonTapped : InviteFriendsViewEvent
    object LoadRetryButtonTapped : InviteFriendsViewEvent
    object CopyLinkClick : InviteFriendsViewEvent
    object ShareClick : InviteFriendsViewEvent
    object FaqClick : InviteFriendsViewEvent
    object ClaimRewardsClick : InviteFriendsViewEvent
}
