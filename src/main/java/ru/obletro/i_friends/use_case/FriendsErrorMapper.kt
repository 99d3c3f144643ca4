package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.api.error.ErrorMapper
import unnamed.DefaultsHolder
import unnamed.ErrorResult
import unnamed.ProfileRepository

object FriendsErrorMapper {

    suspend fun mapNotFriendsError(
        error: DefaultsHolder<FriendFlightsError>,
        profile: ProfileRepository,
        friendUserId: String,
    ): DefaultsHolder<FriendFlightsError> {
        // On NOT_FRIENDS the friend's cached trips are cleared before remapping; other results
        // pass through unchanged.
        if (error is ErrorResult && ErrorMapper.errorCode(error.error) == "NOT_FRIENDS") {
            profile.cache.clearCachedFriendTrips(friendUserId)
            return ErrorResult(FriendFlightsError.NotFriends())
        }
        return error
    }
}
