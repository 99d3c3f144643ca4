/*
 * Answers SubscribeToDataExportEnabled with a one-shot flow. When collected, it reads the
 * data_export_enabled boolean from remote config, emits one DataExportEnabled, then completes.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.DataExportEnabled
import unnamed.RemoteConfigProvider
import unnamed.getOrDefault

internal class SettingsTabsSubscribeToDataExportEnabledCommandHandler(
    private val remoteConfigProvider: RemoteConfigProvider,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToDataExportEnabled>(
    SettingsTabsStoreCommand.SubscribeToDataExportEnabled::class
) {

    override suspend fun doWork(command: SettingsTabsStoreCommand.SubscribeToDataExportEnabled): Flow<Any?> {
        // The read sits inside the flow builder, so nothing is fetched until the returned flow is
        // collected, and each new collection reads the config again.
        return flow {
            // Falls back to enabled when the remote value is unavailable
            val enabled = remoteConfigProvider.getBoolean("data_export_enabled")
                .getOrDefault(true)
            emit(DataExportEnabled(enabled))
        }
    }
}
