/*
 * Saves new reminder and compensation settings and then syncs user settings. Both steps run in the
 * injected appScope rather than in the caller's coroutine, so doWork returns an empty flow at
 * once. Cancelling the command's collector does not stop the launched save or sync.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import unnamed.CommandHandler
import ru.obletro.i_settings.use_case.UpdateNotificationsSettingsCase.Params as ReminderSettingsRequest
import ru.obletro.i_settings.use_case.SyncUserSettingsUseCase
import ru.obletro.i_settings.use_case.UpdateNotificationsSettingsCase

class NotificationsUpdateSettingsCommandHandler(
    private val appScope: CoroutineScope,
    private val updateNotificationsSettingsCase: UpdateNotificationsSettingsCase,
    private val syncUserSettingsUseCase: SyncUserSettingsUseCase,
) : CommandHandler<NotificationsStoreCommand.UpdateSettings>(
    NotificationsStoreCommand.UpdateSettings::class
) {
    override suspend fun doWork(
        command: NotificationsStoreCommand.UpdateSettings
    ): Flow<Nothing> {
        update(command)
        return emptyFlow()
    }

    /**
     * Fire-and-forget: any exception thrown inside the launched block goes to appScope's handling
     * and never reaches doWork or the store.
     */
    private fun update(event: NotificationsStoreCommand.UpdateSettings) {
        appScope.launch {
            updateNotificationsSettingsCase(
                ReminderSettingsRequest(
                    firstReminder = event.firstReminder,
                    secondReminder = event.secondReminder,
                    compensationsEnabled = event.compensationsEnabled
                )
            )
            // Runs only after the update call has returned, so the sync sees the values just
            // saved. If the update throws, the sync is skipped.
            syncUserSettingsUseCase()
        }
    }
}
