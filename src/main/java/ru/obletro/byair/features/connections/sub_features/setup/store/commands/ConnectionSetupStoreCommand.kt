/*
 * Store commands for connection setup; LoadData names the client type to look up.
 */
package ru.obletro.byair.features.connections.sub_features.setup.store.commands

import ru.obletro.domain.connections.ConnectionClientType

interface ConnectionSetupStoreCommand {
    class LoadData(val clientType: ConnectionClientType) : ConnectionSetupStoreCommand
}
