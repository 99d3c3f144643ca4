package ru.obletro.i_friends.use_case

import unnamed.ApiUseCase
import unnamed.FriendApi
import unnamed.RequestResult
import unnamed.RequestResultHandler

class RemoveFriendUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : ApiUseCase<String, RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: String) = call { api.deleteFriend(input) }
}
