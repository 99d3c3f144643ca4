package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.api.error.ErrorMapper
import ru.obletro.i_friends.api.request.ConnectFriendRequest
import unnamed.ConnectedFriend
import unnamed.FriendApi
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapError

/**
 * Accepts an invite: the new friend, or the invite error of the server (ErrorMapper.mapInviteError).
 */
class ConnectFriendUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : RequestResultHandler by requestResultHandler {

    suspend operator fun invoke(inviteCode: String, shareMyFlights: Boolean): RequestResult<ConnectedFriend> =
        callAndMap { api.connectFriend(ConnectFriendRequest(inviteCode, shareMyFlights)) }.mapError(ErrorMapper::mapInviteError)
}
