package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.repository.FriendsRepository

/**
 * The stored trips of one friend, each time they change.
 */
class ObserveFriendFlightsUseCase(
    private val repository: FriendsRepository,
) {

    fun observe(friendId: String) = repository.observeFriendFlights(friendId)
}
