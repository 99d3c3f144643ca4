/*
 * Maps each local user info emission to a SignedInResult, giving the connect store a live
 * signed-in flag that updates whenever the user info changes.
 */
package ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands

import kotlinx.coroutines.flow.map

import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.SignedInResult
import unnamed.dataOrDefault

class FriendsConnectObserveUserProfileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<FriendsConnectStoreCommand.ObserveUserProfile>(FriendsConnectStoreCommand.ObserveUserProfile::class) {

    override suspend fun doWork(
        command: FriendsConnectStoreCommand.ObserveUserProfile
    ) = getLocalUserInfoUseCase().map {
        // Comparing with true makes missing user data count as signed out.
        SignedInResult(isSignedIn = it.dataOrDefault(null)?.hasAuth == true)
    }

}
