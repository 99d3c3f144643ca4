package ru.obletro.i_friends.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ConnectedFriend
import unnamed.FriendApi
import unnamed.RequestResult
import unnamed.RequestResultHandler

/**
 * The user's friends (GET /v3/friends), loaded when the flow is collected.
 */
class ObserveFriendsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : RequestResultHandler by requestResultHandler {

    fun execute(): Flow<RequestResult<List<ConnectedFriend>>> = flow {
        emit(callAndMap { api.getFriends() })
    }
}
