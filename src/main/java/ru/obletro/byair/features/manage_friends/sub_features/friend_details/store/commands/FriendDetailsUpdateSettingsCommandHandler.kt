/*
 * Saves a friend's notification settings and reports the outcome. The friend is identified by the
 * name in params, which is fixed when the handler is built, and the command supplies the four new
 * settings. The returned flow wraps the use case's result in one FriendSettingsUpdated.
 */
package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands

import kotlinx.coroutines.flow.Flow
import unnamed.FriendDetailsParams
import ru.obletro.i_friends.use_case.UpdateFriendNotificationsUseCase
import unnamed.CommandHandler
import unnamed.FriendSettingsUpdated

internal class FriendDetailsUpdateSettingsCommandHandler(
    private val params: FriendDetailsParams,
    private val updateFriendNotificationsUseCase: UpdateFriendNotificationsUseCase,
) : CommandHandler<FriendDetailsStoreCommand.UpdateSettings>(FriendDetailsStoreCommand.UpdateSettings::class) {
    override suspend fun doWork(command: FriendDetailsStoreCommand.UpdateSettings): Flow<Any> {
        // The flow is cold, so the update runs only when the flow is collected, and again on each
        // further collection. An exception from the use case reaches the collector and nothing is
        // emitted.
        return kotlinx.coroutines.flow.flow {
            // params.name goes first, ahead of the four values taken from the command.
            val result =
                updateFriendNotificationsUseCase(
                        params.name,
                        command.notificationsType,
                        command.newFlightsEnabled,
                        command.liveUpdatesEnabled,
                        command.showInWidget,
                )
            // Emits exactly one FriendSettingsUpdated, whether the call succeeded or failed.
            return@flow emit(FriendSettingsUpdated(result))
        }
    }
}
