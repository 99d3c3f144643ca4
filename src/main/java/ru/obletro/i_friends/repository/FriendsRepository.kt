package ru.obletro.i_friends.repository

import kotlinx.coroutines.flow.Flow
import unnamed.InviteRequest
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * The friends data that is kept on the phone: the user's own invite (FriendsInviteStorage).
 * The other friends calls go to FriendApi through their use cases.
 */
interface FriendsRepository {

    suspend fun getFriendsInvite(): Flow<RequestResult<Wrapper<InviteRequest>>>
}
