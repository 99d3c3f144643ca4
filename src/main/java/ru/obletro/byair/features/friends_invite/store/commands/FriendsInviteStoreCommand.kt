/*
 * Commands for the friends-invite store, each handled by its own CommandHandler keyed by command
 * class.
 */
package ru.obletro.byair.features.friends_invite.store.commands

sealed interface FriendsInviteStoreCommand {
    class LoadInvite : FriendsInviteStoreCommand
    class ObserveUserProfile : FriendsInviteStoreCommand
    class ExportQr(val link: String, val avatarUrl: String?) : FriendsInviteStoreCommand
}
