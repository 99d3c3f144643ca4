package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.api.error.ErrorMapper
import unnamed.ApiUseCase
import unnamed.FriendApi
import unnamed.FriendsInvitePreviewInfo
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapError

/**
 * The invite behind a code (who invites); a known invite error of the server becomes its
 * FriendsInviteError (ErrorMapper.mapInviteError).
 */
class GetFriendsInvitePreviewUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : ApiUseCase<String, RequestResult<FriendsInvitePreviewInfo>>(), RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: String) =
        callAndMap { api.getInvite(input) }.mapError(ErrorMapper::mapInviteError)
}
