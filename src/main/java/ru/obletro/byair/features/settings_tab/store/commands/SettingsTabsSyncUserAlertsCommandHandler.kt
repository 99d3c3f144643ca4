/*
 * Handles the SyncUserAlerts command by running the alert sync use case inside a flow.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.SyncUserAlertsUseCase

internal class SettingsTabsSyncUserAlertsCommandHandler(
    private val syncUserAlertsUseCase: SyncUserAlertsUseCase,
) : CommandHandler<SettingsTabsStoreCommand.SyncUserAlerts>(SettingsTabsStoreCommand.SyncUserAlerts::class) {

    /**
     * The flow is cold, so the sync runs only when the returned flow is collected. It then
     * completes without emitting any value.
     */
    override suspend fun doWork(command: SettingsTabsStoreCommand.SyncUserAlerts): Flow<*> =
        flow<Unit> {
            syncUserAlertsUseCase()
        }
}
