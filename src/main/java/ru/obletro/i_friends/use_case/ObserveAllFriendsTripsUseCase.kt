package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.repository.FriendsRepository

/**
 * The stored trips of all friends, each time they change.
 */
class ObserveAllFriendsTripsUseCase(
    private val repository: FriendsRepository,
) {

    fun observe() = repository.observeAllFriendsTrips()
}
