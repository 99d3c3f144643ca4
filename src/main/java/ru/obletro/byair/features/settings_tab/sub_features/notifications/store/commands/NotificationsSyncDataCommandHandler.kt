/*
 * Triggers a user settings sync for the store and hands back nothing to reduce.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import ru.obletro.i_settings.use_case.SyncUserSettingsUseCase

class NotificationsSyncDataCommandHandler(
    private val syncUserSettingsUseCase: SyncUserSettingsUseCase,
) : CommandHandler<NotificationsStoreCommand.SyncNotificationsSettings>(
    NotificationsStoreCommand.SyncNotificationsSettings::class
) {
    override suspend fun doWork(
        command: NotificationsStoreCommand.SyncNotificationsSettings
    ): Flow<Nothing> {
        // Whatever this call returns is discarded.
        syncUserSettingsUseCase()
        // Collectors of this empty flow see it complete at once, with no values.
        return emptyFlow()
    }
}
