/*
 * Turns a SubscribeToScreenOpened command into a stream of ScreenOpened events, driven by the
 * pairs from the screen lifecycle observer's getScrollState flow.
 */
package ru.obletro.byair.features.user_tips.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.ResumedState
import unnamed.ScreenLifecycleObserver
import unnamed.ScreenOpenedMarker
import unnamed.UserAirportTipsStoreEvent

class UserAirportTipsListenToScreenOpenedCommandHandler(
    private val screenLifecycleObserver: ScreenLifecycleObserver,
) : CommandHandler<UserAirportTipsStoreCommand.SubscribeToScreenOpened>(
    UserAirportTipsStoreCommand.SubscribeToScreenOpened::class
) {
    /**
     * A pair is kept only when its second element is a ScreenOpenedMarker and its first a
     * ResumedState; all other pairs are dropped, and the stream lasts as long as the source flow.
     */
    override suspend fun doWork(command: UserAirportTipsStoreCommand.SubscribeToScreenOpened): Flow<UserAirportTipsStoreEvent> =
        screenLifecycleObserver.getScrollState()
            .filter { it.second is ScreenOpenedMarker && it.first is ResumedState }
            .map {
                // Each matching pair produces its own new event instance.
                UserAirportTipsStoreEvent.ScreenOpened()
            }
}
