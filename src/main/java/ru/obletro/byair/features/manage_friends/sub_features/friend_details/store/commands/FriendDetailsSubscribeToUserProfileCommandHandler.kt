/*
 * Turns the locally stored user info stream into a stream for the store. Each time the returned
 * flow is collected, it collects that stream and forwards every RequestResult, success or not,
 * wrapped in a ResultWrapper.
 */
package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RequestResult as AttachResult
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.ResultWrapper

internal class FriendDetailsSubscribeToUserProfileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<FriendDetailsStoreCommand.SubscribeToUserProfile>(FriendDetailsStoreCommand.SubscribeToUserProfile::class) {
    override suspend fun doWork(command: FriendDetailsStoreCommand.SubscribeToUserProfile): Flow<Any> {
        // The use case is called once per doWork call, before any collection, so every collection
        // of the returned flow re-collects this same flow.
        val userInfoFlow = getLocalUserInfoUseCase()
        return object : Flow<Any> {
            override suspend fun collect(collector: FlowCollector<Any>) {
                return userInfoFlow.collect(object : FlowCollector<AttachResult<*>> {
                    override suspend fun emit(value: AttachResult<*>) {
                        val result = value
                        return collector.emit(
                            ResultWrapper(
                                result
                            )
                        )
                    }
                })
            }
        }
    }
}
