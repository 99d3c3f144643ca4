/*
 * Handles LoadData commands by running the connections use case and wrapping each result it emits
 * in DataLoaded.
 */
package ru.obletro.byair.features.connections.store.commands

import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.DataLoaded
import unnamed.DefaultSingleton
import unnamed.GetConnectionsUseCaseSuspend

internal class ConnectionsLoadDataCommandHandler(
    private val getConnectionsUseCase: GetConnectionsUseCaseSuspend
) : CommandHandler<ConnectionsStoreCommand.LoadData>(
    ConnectionsStoreCommand.LoadData::class
) {

    /**
     * The command carries no data, so DefaultSingleton is passed as the argument, and each emitted
     * result maps to one DataLoaded.
     */
    override suspend fun doWork(command: ConnectionsStoreCommand.LoadData) =
        getConnectionsUseCase.delegate.execute(DefaultSingleton)
            .map { result ->
                DataLoaded(result)
            }
}
