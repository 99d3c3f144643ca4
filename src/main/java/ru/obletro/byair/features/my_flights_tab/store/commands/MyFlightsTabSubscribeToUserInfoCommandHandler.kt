/*
 * Turns a SubscribeToUserInfo command into a stream of user info results: it calls the local user
 * info use case and wraps each emitted value in a UserInfoResult.
 */
package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.MyFlightsAction.MyFlightsResult.UserInfoResult as UserInfoWrapper

internal class MyFlightsTabSubscribeToUserInfoCommandHandler (
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository
) : CommandHandler<MyFlightsTabStoreCommand.SubscribeToUserInfo>(
    MyFlightsTabStoreCommand.SubscribeToUserInfo::class
) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.SubscribeToUserInfo): Flow<UserInfoWrapper> {
        // The command itself is never read, and each upstream emission maps to exactly one
        // wrapper.
        return getLocalUserInfoUseCase()
            .map { UserInfoWrapper(result = it) }
    }
}
