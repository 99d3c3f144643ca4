package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.InsetsHost
import unnamed.ResumedState
import unnamed.AirportsTabAction
import unnamed.AirportsTabAction.ScreenReopened
import unnamed.ScreenOpenedMarker

/**
 * Handles only ListenToScreenOpenedChanges, the command class passed to the base handler.
 */
internal class AirportsTabListenScreenOpenedCommandHandler(
    private val screenLifecycleObserver: InsetsHost
) : CommandHandler<AirportsTabStoreCommand.ListenToScreenOpenedChanges>(
    AirportsTabStoreCommand.ListenToScreenOpenedChanges::class
) {

    override suspend fun doWork(command: AirportsTabStoreCommand.ListenToScreenOpenedChanges): Flow<AirportsTabAction> {
        // Emits one ScreenReopened each time the combined condition turns true; distinctUntilChanged
        // drops repeated trues, so staying resumed never re-emits. Leaving the resumed opened
        // state and returning emits again.
        return screenLifecycleObserver.scrollState
            .map { it.first is ResumedState && it.second is ScreenOpenedMarker }
            .distinctUntilChanged()
            .filter { it }
            .map {
                ScreenReopened
            }
    }
}
