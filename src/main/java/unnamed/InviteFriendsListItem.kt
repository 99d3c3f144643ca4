package unnamed

/**
 * One row of the invite-friends list (ReferralScreenState.Loaded.items).
 */
sealed interface ListItem2
