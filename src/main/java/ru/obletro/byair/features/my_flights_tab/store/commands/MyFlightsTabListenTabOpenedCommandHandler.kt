package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand.ListenTabOpened
import unnamed.CommandHandler
import unnamed.InsetsHost
import unnamed.ResumedState
import unnamed.ScreenOpenedMarker
import unnamed.test2MatchedInserts
import unnamed.test4MatchedInserts

/**
 * Turns a ListenTabOpened command into a stream of follow-up events, one per screen-opened entry
 * from the observer's scroll state; entries that are not ScreenOpenedMarker are dropped, and
 * ResumedState picks test2MatchedInserts, anything else test4MatchedInserts.
 */
class MyFlightsTabListenTabOpenedCommandHandler(
    private val screenLifecycleObserver: InsetsHost
) : CommandHandler<ListenTabOpened>(ListenTabOpened::class) {

    // Emits one event each time the screen is opened; which event depends on the lifecycle state
    override suspend fun doWork(command: ListenTabOpened) =
        screenLifecycleObserver.getScrollState().drop(1)
            .filter { (_, screen) -> screen is ScreenOpenedMarker }
            .map { (screenState, _) ->
                if (screenState is ResumedState) test2MatchedInserts() else test4MatchedInserts()
            }
}
