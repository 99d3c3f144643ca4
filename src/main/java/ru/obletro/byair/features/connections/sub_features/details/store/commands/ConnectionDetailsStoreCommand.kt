/*
 * Defines the two commands of the connection details store, each naming one connection by id.
 */
package ru.obletro.byair.features.connections.sub_features.details.store.commands

internal sealed interface ConnectionDetailsStoreCommand {
    class LoadData(val connectionId: String) : ConnectionDetailsStoreCommand
    class Revoke(val connectionId: String) : ConnectionDetailsStoreCommand
}
