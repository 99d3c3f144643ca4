package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.CommandHandler
import unnamed.ListenTabOpenedEvent
import unnamed.ScreenLifecycleObserver
import unnamed.SwitchableFlow

class FriendsFlightsListenTabOpenedCommandHandler(
    private val screenLifecycleObserver: ScreenLifecycleObserver
) : CommandHandler<FriendsFlightsStoreCommand.ListenTabOpened>(FriendsFlightsStoreCommand.ListenTabOpened::class) {

    override suspend fun doWork(command: FriendsFlightsStoreCommand.ListenTabOpened): Flow<ListenTabOpenedEvent> {
        val screenStates = screenLifecycleObserver.screenStateFlow
        // Events are compared by class alone, so repeated events of one type are emitted once
        // until the type changes.
        return FriendsFlightsListenTabOpenedCommandHandlerDoWorkMap(SwitchableFlow(2, screenStates))
            .distinctUntilChanged {
                    // Only a change of the event type is passed on
                old, new -> old::class == new::class
            }
    }
}
