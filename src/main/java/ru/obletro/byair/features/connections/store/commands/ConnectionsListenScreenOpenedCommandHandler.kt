/*
 * Turns the screen lifecycle stream into ScreenOpenedMarker events for the ListenScreenOpened
 * command. Each lifecycle and event pair becomes a boolean, and distinctUntilChanged drops
 * repeats, so a run of matching pairs yields one event; for example true, true, false, true emits
 * twice.
 */
package ru.obletro.byair.features.connections.store.commands

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.ResumedState
import unnamed.ScreenLifecycleObserver
import unnamed.ScreenOpenedMarker

internal class ConnectionsListenScreenOpenedCommandHandler(
    private val screenLifecycleObserver: ScreenLifecycleObserver,
) : CommandHandler<ConnectionsStoreCommand.ListenScreenOpened>(
    ConnectionsStoreCommand.ListenScreenOpened::class
) {

    // Emits an event each time the screen turns active and resumed
    override suspend fun doWork(command: ConnectionsStoreCommand.ListenScreenOpened) =
        screenLifecycleObserver.getScrollState()
            .map { (lifecycle, event) ->
                lifecycle is ResumedState && event is ScreenOpenedMarker
            }
            .distinctUntilChanged()
            .filter { it }
            .map { ScreenOpenedMarker }
}
