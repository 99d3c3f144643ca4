/*
 * Answers SubscribeToFlightCompensationsEnabled with a one-shot flow. When collected, it reads the
 * flight_compensations_enabled boolean from the remoteConfigProvider of the injected
 * ViewModelHolder and emits one CompensationsEnabledResult.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CompensationsEnabledResult
import unnamed.CommandHandler
import unnamed.ViewModelHolder
import unnamed.getOrDefault

internal class SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler(
    private val checkFlightCompensationsEnabledUseCase: ViewModelHolder,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToFlightCompensationsEnabled>(
    SettingsTabsStoreCommand.SubscribeToFlightCompensationsEnabled::class
) {

    override suspend fun doWork(command: SettingsTabsStoreCommand.SubscribeToFlightCompensationsEnabled): Flow<Any?> {
        // The provider is reached through the holder.
        return flow {
            // Falls back to enabled when the remote value is unavailable
            val enabled = checkFlightCompensationsEnabledUseCase.remoteConfigProvider
                .getBoolean("flight_compensations_enabled")
                .getOrDefault(true)
            // Exactly one value is emitted per collection and the flow then completes, so a later
            // change in remote config is not pushed to the subscriber by this flow.
            emit(CompensationsEnabledResult(enabled))
        }
    }
}
