package ru.obletro.i_friends.use_case

import ru.obletro.i_friends.repository.FriendsRepository
import unnamed.BaseUseCase
import unnamed.InviteRequest

/**
 * The user's friends invite (code and link), stored and from the server.
 */
class GetFriendsInviteUseCase(
    private val repository: FriendsRepository,
) : BaseUseCase<InviteRequest>() {

    override suspend fun invoke() = repository.getFriendsInvite()
}
