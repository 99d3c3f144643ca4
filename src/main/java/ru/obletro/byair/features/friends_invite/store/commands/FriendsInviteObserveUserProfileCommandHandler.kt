/*
 * Turns the stream of local user info into a stream of AvatarUrlResult values, so the
 * ObserveUserProfile command keeps emitting avatar updates for as long as it is collected.
 */
package ru.obletro.byair.features.friends_invite.store.commands

import kotlinx.coroutines.flow.map

import unnamed.AvatarUrlResult
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.dataOrDefault

class FriendsInviteObserveUserProfileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<FriendsInviteStoreCommand.ObserveUserProfile>(FriendsInviteStoreCommand.ObserveUserProfile::class) {

    override suspend fun doWork(
        command: FriendsInviteStoreCommand.ObserveUserProfile
    ) = getLocalUserInfoUseCase().map {
        // With no user data, the safe call yields a null avatar URL instead of failing.
        AvatarUrlResult(it.dataOrDefault(null)?.avatarUrl)
    }

}
