/*
 * Turns the screen lifecycle stream into ScreenOpened events for the settings tabs store by
 * keeping only resumed pairs that carry ScreenOpenedMarker.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.ResumedState
import unnamed.ScreenLifecycleObserver
import unnamed.SyncAlertsResult as ScreenOpened
import unnamed.ScreenOpenedMarker

/**
 * Handles [SettingsTabsStoreCommand.SubscribeToScreenLifecycle] command.
 * [ScreenOpened] events are emitted on the basis of screen lifecycle obtained from
 * [ScreenLifecycleObserver].
 */
internal class SettingsTabsSubscribeToScreenLifecycleCommandHandler(
    private val screenLifecycleObserver: ScreenLifecycleObserver,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToScreenLifecycle>(
    SettingsTabsStoreCommand.SubscribeToScreenLifecycle::class
) {

    override suspend fun doWork(
        command: SettingsTabsStoreCommand.SubscribeToScreenLifecycle
    ): Flow<ScreenOpened> {
        // The command value is not read, and the result lasts as long as the observer's flow.
        return screenLifecycleObserver.getScrollState()
            .filter {
                // Both parts must match, and each matching pair yields one event, even if it
                // repeats.
                it.first is ResumedState && it.second is ScreenOpenedMarker
            }
            .map { ScreenOpened() }
    }

}
