/*
 * Builds the details of one connection, chosen by id, by combining the connections stream with the
 * local user info stream. combine emits nothing until both sources have produced a value, then
 * emits a fresh ConnectionDetailsData whenever either one changes.
 */
package ru.obletro.byair.features.connections.sub_features.details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CommandHandler
import unnamed.ConnectionDetailsData
import unnamed.ConnectionsQuery
import unnamed.GetConnectionsUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.UserInfo
import unnamed.UserState
import unnamed.getOrDefault

internal class ConnectionDetailsLoadDataCommandHandler(
    private val getConnectionsUseCase: GetConnectionsUseCase,
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository,
) : CommandHandler<ConnectionDetailsStoreCommand.LoadData>(ConnectionDetailsStoreCommand.LoadData::class) {

    override suspend fun doWork(command: ConnectionDetailsStoreCommand.LoadData): Flow<ConnectionDetailsData> = combine(
        getConnectionsUseCase.repository.getConnections(ConnectionsQuery.Default),
        getLocalUserInfoUseCase(),
    ) { connections, userInfo ->
        val response = connections.getOrDefault(null)?.value
        val connection = response?.connections?.firstOrNull { it.id == command.connectionId }

        // recipientName is the name of the first user whose id equals the connection's userId, or
        // an empty string when no such user exists.
        ConnectionDetailsData(
            connection = connection,
            recipientName = response?.users?.firstOrNull { it.id == connection?.userId }?.name.orEmpty(),
            userInfo = userInfo.getOrDefault(
                UserInfo("", false, "", null, null, null, UserState.Type.Default, UserState.Status.None)
            ),
        )
    }
}
