/*
 * Defines the commands the connections store dispatches to its handlers.
 */
package ru.obletro.byair.features.connections.store.commands

/**
 * Sealed, so a when over commands can be exhaustive.
 */
internal sealed interface ConnectionsStoreCommand {

    class ListenScreenOpened : ConnectionsStoreCommand

    class SubscribeToUserInfo : ConnectionsStoreCommand

    class LoadData : ConnectionsStoreCommand
}
