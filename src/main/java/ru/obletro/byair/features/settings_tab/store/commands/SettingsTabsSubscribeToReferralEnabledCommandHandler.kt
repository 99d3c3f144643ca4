package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.ReferralEnabled
import unnamed.RemoteConfigProvider
import unnamed.getOrDefault

/**
 * Handles [SettingsTabsStoreCommand.SubscribeToReferralEnabled] command.
 * [ReferralEnabled] events are emitted on the basis of feature flag obtained from remote config.
 *
 *
 * @param remoteConfigProvider Provider to obtain feature flag from.
 */
internal class SettingsTabsSubscribeToReferralEnabledCommandHandler(
    private val remoteConfigProvider: RemoteConfigProvider,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToReferralEnabled>(
    SettingsTabsStoreCommand.SubscribeToReferralEnabled::class
) {

    /**
     * The remote value is read once per collection, not watched: a config change after emission
     * reaches the store only if the command is collected again.
     */
    override suspend fun doWork(command: SettingsTabsStoreCommand.SubscribeToReferralEnabled): Flow<ReferralEnabled> {
        return flow {
            // Falls back to enabled when the remote value is unavailable
            val enabled = remoteConfigProvider.getBoolean("referral_enabled").getOrDefault(true)

            // Exactly one event is emitted, after which the flow completes.
            emit(ReferralEnabled(enabled))
        }
    }

}
