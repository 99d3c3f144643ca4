/*
 * Builds the tab-opened event stream from the observer's scroll state pairs. Each pair is mapped
 * to a ScreenStatePair and the first one is dropped. The rest go through
 * ScreenStateToTabEventFlow, and a following event whose class matches the previous one is
 * filtered out.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.ListenTabOpenedEvent
import unnamed.ScreenLifecycleObserver
import unnamed.ScreenStatePair

internal class FriendsFlightsListenTabOpenedCommandHandler(
    private val screenLifecycleObserver: ScreenLifecycleObserver
) : CommandHandler<FriendsFlightsStoreCommand.ListenTabOpened>(FriendsFlightsStoreCommand.ListenTabOpened::class) {

    override suspend fun doWork(command: FriendsFlightsStoreCommand.ListenTabOpened): Flow<ListenTabOpenedEvent> {
        val screenStates = screenLifecycleObserver.getScrollState().map { ScreenStatePair(it.first, it.second) }
        // The first emitted state never yields an event. Example for repeats: Empty, Empty,
        // Schedule, Schedule comes out as Empty, Schedule.
        return ScreenStateToTabEventFlow(screenStates.drop(1))
            .distinctUntilChanged {
                    // Only a change of the event type is passed on
                old, new -> old::class == new::class
            }
    }
}
