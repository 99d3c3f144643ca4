package unnamed

/**
 * Invite state for a signed-in user, with its connect and decline actions.
 */
internal data class SignedIn(
    val inviterAvatarUrl: String?,
    val title: StringSource,
    val description: StringResource,
    val shareMyFlights: ShareFlightsOption?,
    val connectAction: AppButtonState,
    val declineAction: AppButtonState,
) : FriendsInviteState
