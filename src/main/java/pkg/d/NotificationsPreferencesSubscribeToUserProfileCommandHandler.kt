/*
 * Answers the SubscribeToUserProfile command with a flow of UserProfileState. doWork asks the
 * repository for the local user info flow and maps each emitted CallResult, unchanged, into a
 * UserProfileState. The command object carries no data and is not read.
 */
package pkg.d

import unnamed.CommandHandler
import unnamed.CallResult
import unnamed.Flow2
import unnamed.ProfileSubscriptionRepository
import unnamed.UserProfileState
import unnamed.map

class NotificationsPreferencesSubscribeToUserProfileCommandHandler(
    getLocalUserInfoUseCase: ProfileSubscriptionRepository,
) : CommandHandler<NotificationsPreferencesStoreCommand.SubscribeToUserProfile>(
    NotificationsPreferencesStoreCommand.SubscribeToUserProfile::class,
) {

    private val getLocalUserInfoUseCase = getLocalUserInfoUseCase

    override suspend fun doWork(
        profile: NotificationsPreferencesStoreCommand.SubscribeToUserProfile,
    ): Flow2<UserProfileState> {
        val userInfoFlow = getLocalUserInfoUseCase.getLocalUserInfo()
        return userInfoFlow.map { holder: CallResult -> UserProfileState(holder) }
    }
}
