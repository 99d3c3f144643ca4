/*
 * Maps each pair emitted by the screen lifecycle observer's scroll state into one
 * ScreenVisibilityChanged event. The handler keeps no state of its own.
 */
package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.ResumedState
import unnamed.ScreenLifecycleObserver
import unnamed.TravelDocsEvent.Internal.ScreenVisibilityChanged as ScreenOpenedFlag
import unnamed.ScreenOpenedMarker

internal class TravelDocsSubscribeToScreenOpenedCommandHandler(private val screenLifecycleObserver: ScreenLifecycleObserver) :
    CommandHandler<TravelDocsStoreCommand.SubscribeToScreenOpened>(TravelDocsStoreCommand.SubscribeToScreenOpened::class) {

    override suspend fun doWork(command: TravelDocsStoreCommand.SubscribeToScreenOpened): Flow<Any?> {
        // The flag is set only when both parts of the screen state match
        return screenLifecycleObserver.getScrollState().map {
            // For example, a ResumedState paired with anything other than ScreenOpenedMarker gives
            // false. False results are still emitted rather than filtered out.
            ScreenOpenedFlag(it.first is ResumedState && it.second is ScreenOpenedMarker)
        }
    }
}
