package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.repository.FriendsRepository

/**
 * Loads one friend's trips and stores them; when the user is no longer that person's friend, their
 * stored trips are cleared (FriendsErrorMapper).
 */
class SyncFriendFlightsUseCase(
    private val repository: FriendsRepository,
) {

    suspend operator fun invoke(friendId: String) =
        FriendsErrorMapper.mapNotFriendsError(repository.syncFriendFlights(friendId), repository, friendId)
}
