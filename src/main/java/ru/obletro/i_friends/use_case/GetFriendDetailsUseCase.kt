package ru.obletro.i_friends.use_case

import unnamed.FriendApi
import unnamed.FriendDetailsInfo
import unnamed.RequestResult
import unnamed.RequestResultHandler

/**
 * One friend with their notification settings and stats (GET /v3/friends/{friendId}).
 */
class GetFriendDetailsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : RequestResultHandler by requestResultHandler {

    suspend operator fun invoke(friendId: String): RequestResult<FriendDetailsInfo> =
        callAndMap { api.getFriend(friendId) }
}
