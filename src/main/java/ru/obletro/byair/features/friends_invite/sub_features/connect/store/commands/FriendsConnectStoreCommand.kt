package ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands

/**
 * Commands of the friends-connect store; each handler is bound to one of these classes.
 */
sealed interface FriendsConnectStoreCommand {

    class LoadInvitePreview : FriendsConnectStoreCommand

    class ObserveUserProfile : FriendsConnectStoreCommand

    /**
     * Accepts the invite; shareMyFlights tells whether the user's flights are shared back.
     */
    class Connect(val shareMyFlights: Boolean) : FriendsConnectStoreCommand
}
