/*
 * Revokes a connection for the Revoke command and reports the outcome as a single
 * ConnectionRevokeResult.
 */
package ru.obletro.byair.features.connections.sub_features.details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.ConnectionRevokeResult
import unnamed.RevokeConnectionUseCase

internal class ConnectionDetailsRevokeCommandHandler(
    private val revokeConnectionUseCase: RevokeConnectionUseCase,
) : CommandHandler<ConnectionDetailsStoreCommand.Revoke>(ConnectionDetailsStoreCommand.Revoke::class) {

    override suspend fun doWork(command: ConnectionDetailsStoreCommand.Revoke): Flow<ConnectionRevokeResult> = flow {
        // The revoke call sits inside the flow builder, so it runs only when the flow is
        // collected, and collecting the flow twice revokes twice.
        val result = revokeConnectionUseCase.repository.revoke(command.connectionId)

        emit(ConnectionRevokeResult(result))
    }
}
