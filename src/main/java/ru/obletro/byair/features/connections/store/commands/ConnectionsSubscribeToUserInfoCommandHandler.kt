/*
 * Maps the local user info stream into UserInfoUpdated results for the SubscribeToUserInfo
 * command, which itself carries no data.
 */
package ru.obletro.byair.features.connections.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.UserInfo
import ru.obletro.domain.user.UserFullInfo as UserState
import unnamed.getOrDefault

internal class ConnectionsSubscribeToUserInfoCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<ConnectionsStoreCommand.SubscribeToUserInfo>(ConnectionsStoreCommand.SubscribeToUserInfo::class) {

    /**
     * Each upstream value gives exactly one UserInfoUpdated; when the fallback is used, it holds
     * blank strings, three nulls and the None auth and travel states.
     */
    override suspend fun doWork(command: ConnectionsStoreCommand.SubscribeToUserInfo): Flow<UserInfoUpdated> =
        getLocalUserInfoUseCase().map {
            // An empty user is used when no value is available
            UserInfoUpdated(
                it.getOrDefault(
                    UserInfo("", false, "", null, null, null, UserState.AuthType.None, UserState.TravelStatus.None)
                )
            )
        }
}
