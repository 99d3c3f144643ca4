/*
 * Handles the LoadInvite command by returning the invite use case's flow with each emitted value
 * wrapped in InviteLoaded, giving one store result per upstream emission.
 */
package ru.obletro.byair.features.friends_invite.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.i_friends.use_case.GetFriendsInviteUseCase
import unnamed.InviteLoaded

internal class FriendsInviteLoadInviteCommandHandler(
    private val getFriendsInviteUseCase: GetFriendsInviteUseCase,
) : CommandHandler<FriendsInviteStoreCommand.LoadInvite>(
    FriendsInviteStoreCommand.LoadInvite::class,
) {

    override suspend fun doWork(command: FriendsInviteStoreCommand.LoadInvite): Flow<FriendsInviteStoreResult> {
        // The command's contents are not read, and the returned flow completes or fails exactly
        // when the use case's flow does.
        return getFriendsInviteUseCase()
            .map { result -> InviteLoaded(result) }
    }
}
