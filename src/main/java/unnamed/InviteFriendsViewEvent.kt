package unnamed

/**
 * What the invite-friends screen's content reports: the toolbar's back icon and the error's retry.
 */
sealed interface InviteFriendsViewEvent {
    object BackIconClick : InviteFriendsViewEvent
    object ScreenBackButtonTapped : InviteFriendsViewEvent
    object LoadRetryButtonTapped : InviteFriendsViewEvent
}
