package ru.obletro.i_friends.repository

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.FriendApi
import unnamed.FriendFlightsCacheHolder
import unnamed.FriendFlightsDTO
import unnamed.FriendsInviteStorage
import unnamed.InviteRequest
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper
import unnamed.onSuccess

/**
 * The invite as the other cached repositories give their data (UserTipsRepositoryImpl): the stored
 * invite, then the server's (GET /v3/friends/invite), which replaces it when it arrives. The lowered
 * repository (unnamed/FriendsTripsTask.kt) stores it under the key "friends_invite". The friends'
 * trips are stored as they are loaded: one friend's under the friend's id, all friends' under
 * "all_friends_trips" (the key the lowered unnamed/AllFriendsTripsSource.java reads them by).
 */
internal class FriendsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    local: RequestDataDelegate,
    private val storage: FriendsInviteStorage,
    private val api: FriendApi,
    private val tripsCache: FriendFlightsCacheHolder,
) : FriendsRepository, RequestResultHandler by requestResultHandler, RequestDataDelegate by local {

    @Suppress("UNCHECKED_CAST")
    private val invites get() = storage.prefsStore as CacheStorage<InviteRequest>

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

    @Suppress("UNCHECKED_CAST")
    private val trips get() = tripsCache.cache as CacheStorage<FriendFlightsDTO>

    override suspend fun syncAllFriendsTrips() = callAndMap { api.getFlights() }
        .onSuccess { storeTrips(ALL_TRIPS_KEY, it) }

    override fun observeAllFriendsTrips() = observeTrips(ALL_TRIPS_KEY)

    override suspend fun syncFriendFlights(friendId: String) = callAndMap { api.getFriendFlights(friendId) }
        .onSuccess { storeTrips(friendId, it) }

    override fun observeFriendFlights(friendId: String) = observeTrips(friendId)

    override suspend fun clearCachedFriendTrips(friendId: String) = trips.clear(friendId)

    private suspend fun storeTrips(key: String, loaded: List<UserFlightTripInfo>) {
        try {
            trips.set(key, FriendFlightsDTO(loaded))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed write leaves the stored trips as they were.
        }
    }

    private fun observeTrips(key: String): Flow<RequestResult<List<UserFlightTripInfo>>> =
        trips.getAsFlow(key).map { RequestResult.Success(it?.trips.orEmpty()) }

    private companion object {
        const val INVITE_KEY = "friends_invite"
        const val ALL_TRIPS_KEY = "all_friends_trips"
    }
}
