package ru.obletro.i_friends.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import unnamed.FriendApi
import unnamed.FriendsInviteStorage
import unnamed.InviteRequest
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper

/**
 * The invite as the other cached repositories give their data (UserTipsRepositoryImpl): the stored
 * invite, then the server's (GET /v3/friends/invite), which replaces it when it arrives. The lowered
 * repository (unnamed/FriendsTripsTask.kt) stores it under the key "friends_invite".
 */
internal class FriendsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    local: RequestDataDelegate,
    private val storage: FriendsInviteStorage,
    private val api: FriendApi,
) : FriendsRepository, RequestResultHandler by requestResultHandler, RequestDataDelegate by local {

    @Suppress("UNCHECKED_CAST")
    private val invites get() = storage.prefsStore as ru.obletro.database.tables.cache.storage.CacheStorage<InviteRequest>

    override suspend fun getFriendsInvite(): Flow<RequestResult<Wrapper<InviteRequest>>> = makeRequest(
        requestType = RequestType.Default,
        localSource = {
            try {
                RequestResult.Success(invites.get(INVITE_KEY))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
        },
        remoteSource = {
            callAndMap { api.getFriendInvite() }
        },
        updateLocal = {
            if (it is RequestResult.Success) {
                try {
                    invites.set(INVITE_KEY, it.data)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A failed write leaves the stored invite as it was.
                }
            }
        },
    )

    private companion object {
        const val INVITE_KEY = "friends_invite"
    }
}
