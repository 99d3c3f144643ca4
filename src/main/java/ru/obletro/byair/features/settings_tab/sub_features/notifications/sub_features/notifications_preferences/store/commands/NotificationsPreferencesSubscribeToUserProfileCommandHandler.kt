/*
 * Turns a SubscribeToUserProfile command into a stream of store messages by wrapping each value
 * from the local user info use case in UserProfileLoaded. The command's own fields are not read,
 * and its class is passed to the base constructor.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pkg.d.NotificationsPreferencesStoreCommand
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.BaseFlowUseCase
import unnamed.NotificationsPreferencesFeature

class NotificationsPreferencesSubscribeToUserProfileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : BaseFlowUseCase<NotificationsPreferencesStoreCommand, NotificationsPreferencesStoreCommand.SubscribeToUserProfile, NotificationsPreferencesFeature.Message>(
    NotificationsPreferencesStoreCommand.SubscribeToUserProfile::class,
) {

    override suspend fun doWork(
        command: NotificationsPreferencesStoreCommand.SubscribeToUserProfile,
    ): Flow<NotificationsPreferencesFeature.Message> {
        // No filtering, deduplication or completion is added here, so every emission of the use
        // case's flow becomes exactly one message.
        return getLocalUserInfoUseCase()
            .map { NotificationsPreferencesFeature.Message.UserProfileLoaded(it) }
    }
}
