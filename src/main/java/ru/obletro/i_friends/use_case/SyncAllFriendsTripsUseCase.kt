package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.repository.FriendsRepository

/**
 * Loads all friends' trips and stores them.
 */
class SyncAllFriendsTripsUseCase(
    private val repository: FriendsRepository,
) {

    suspend operator fun invoke() = repository.syncAllFriendsTrips()
}
