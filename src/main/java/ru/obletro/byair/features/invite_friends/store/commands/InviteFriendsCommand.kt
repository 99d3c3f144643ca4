package ru.obletro.byair.features.invite_friends.store.commands

/**
 * Commands of the invite-friends store; each handler is bound to one of these classes.
 */
sealed interface InviteFriendsCommand {

    /** Reads the user's referral info. */
    class LoadReferralInfo : InviteFriendsCommand
}
