/*
 * Connects to a friend with the token from ConnectParams and the command's shareMyFlights flag,
 * then emits the use case's result once, wrapped in FriendsConnectResult.
 */
package ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands

import kotlinx.coroutines.flow.flow

import unnamed.CommandHandler
import ru.obletro.i_friends.use_case.ConnectFriendUseCase
import unnamed.ConnectParams
import unnamed.FriendsConnectResult

class FriendsConnectConnectCommandHandler(
    private val params: ConnectParams,
    private val connectFriendUseCase: ConnectFriendUseCase,
) : CommandHandler<FriendsConnectStoreCommand.Connect>(FriendsConnectStoreCommand.Connect::class) {

    /**
     * The flow is cold, so the connect request runs only when collected, and again on each new
     * collection.
     */
    override suspend fun doWork(
        command: FriendsConnectStoreCommand.Connect
    ) = flow<FriendsConnectResult> {
        // The token comes from the handler's params, not from the command, so every Connect sent
        // to one handler instance uses the same token.
        val result = connectFriendUseCase(
            params.token,
            command.shareMyFlights,
        )
        emit(FriendsConnectResult(result))
    }

}
