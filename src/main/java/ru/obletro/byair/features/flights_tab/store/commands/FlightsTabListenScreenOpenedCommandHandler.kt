/*
 * Watches the lifecycle observer's paired states and emits a ScreenOpenedChanged event for each
 * pair whose first item is ResumedState and whose second is ScreenOpenedMarker.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand.ListenToScreenOpenedChanges
import unnamed.CommandHandler
import unnamed.FlightsTabStoreEvent
import unnamed.ResumedState
import unnamed.ScreenLifecycleObserver
import unnamed.ScreenOpenedMarker

internal class FlightsTabListenScreenOpenedCommandHandler(
    private val screenLifecycleObserver: ScreenLifecycleObserver,
) : CommandHandler<ListenToScreenOpenedChanges>(ListenToScreenOpenedChanges::class) {

    /**
     * Pairs that fail either check are dropped, and every match yields a new event, including
     * repeats. The flow lasts as long as getScrollState's does.
     */
    override suspend fun doWork(command: ListenToScreenOpenedChanges) =
        screenLifecycleObserver.getScrollState()
            .filter { it.first is ResumedState && it.second is ScreenOpenedMarker }
            .map { FlightsTabStoreEvent.ScreenOpenedChanged() }
}
