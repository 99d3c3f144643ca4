/*
 * Turns a Failure whose error code is NOT_FRIENDS into FriendFlightsError.NotFriends, after first
 * clearing that friend's cached trips. Any other result, success included, passes through
 * unchanged.
 */
package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.api.error.ErrorMapper
import ru.obletro.i_friends.repository.FriendsRepository
import unnamed.RequestResult

object FriendsErrorMapper {

    suspend fun <T> mapNotFriendsError(
        error: RequestResult<T>,
        profile: FriendsRepository,
        friendUserId: String,
    ): RequestResult<T> {
        if (error is RequestResult.Failure && ErrorMapper.errorCode(error.error) == "NOT_FRIENDS") {
            profile.clearCachedFriendTrips(friendUserId)
            return RequestResult.Failure(FriendFlightsError.NotFriends())
        }
        return error
    }
}
