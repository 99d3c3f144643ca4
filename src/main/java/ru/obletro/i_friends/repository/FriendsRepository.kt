package ru.obletro.i_friends.repository

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.InviteRequest
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * The friends data that is kept on the phone: the user's own invite (FriendsInviteStorage) and the
 * friends' trips (FriendFlightsCacheHolder). The other friends calls go to FriendApi through their
 * use cases.
 */
interface FriendsRepository {

    suspend fun getFriendsInvite(): Flow<RequestResult<Wrapper<InviteRequest>>>

    /** Loads all friends' trips (GET /v4/friends/flights) and stores them. */
    suspend fun syncAllFriendsTrips(): RequestResult<List<UserFlightTripInfo>>

    /** The stored trips of all friends, each time they change (none stored: an empty list). */
    fun observeAllFriendsTrips(): Flow<RequestResult<List<UserFlightTripInfo>>>

    /** Loads one friend's trips (GET /v3/friends/{friendId}/flights) and stores them. */
    suspend fun syncFriendFlights(friendId: String): RequestResult<List<UserFlightTripInfo>>

    /** The stored trips of one friend, each time they change (none stored: an empty list). */
    fun observeFriendFlights(friendId: String): Flow<RequestResult<List<UserFlightTripInfo>>>

    suspend fun clearCachedFriendTrips(friendId: String)
}
