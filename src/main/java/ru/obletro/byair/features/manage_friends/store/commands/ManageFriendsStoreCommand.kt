package ru.obletro.byair.features.manage_friends.store.commands

/**
 * Commands of the manage-friends store; each handler is bound to one of these classes.
 */
internal sealed interface ManageFriendsStoreCommand {

    class LoadData : ManageFriendsStoreCommand

    class UpdateShareSettings(
        val shareMyFlights: Boolean,
        val shareFlightStats: Boolean,
    ) : ManageFriendsStoreCommand
}
