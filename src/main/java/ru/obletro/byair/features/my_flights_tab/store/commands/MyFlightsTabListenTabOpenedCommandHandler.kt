package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand.ListenTabOpened
import unnamed.CommandHandler
import unnamed.InsetsHost
import unnamed.ResumedState
import unnamed.ScreenOpenedMarker
import unnamed.MyFlightsAction.MyFlightsResult.ArchiveResult as TabOpened
import unnamed.MyFlightsAction.MyFlightsResult.RefreshResult as TabOpenedPaused
import unnamed.RequestResult

/**
 * Turns a ListenTabOpened command into a stream of follow-up events, one per screen-opened entry
 * from the observer's scroll state; entries that are not ScreenOpenedMarker are dropped, and
 * ResumedState picks TabOpened (the reducer's ArchiveResult: the tab opened again loads its trips
 * anew, as its analytics event My_flights_page_open says), anything else TabOpenedPaused (its
 * RefreshResult, which changes nothing).
 */
class MyFlightsTabListenTabOpenedCommandHandler(
    private val screenLifecycleObserver: InsetsHost
) : CommandHandler<ListenTabOpened>(ListenTabOpened::class) {

    // Emits one event each time the screen is opened; which event depends on the lifecycle state
    override suspend fun doWork(command: ListenTabOpened) =
        screenLifecycleObserver.getScrollState().drop(1)
            .filter { (_, screen) -> screen is ScreenOpenedMarker }
            .map { (screenState, _) ->
                if (screenState is ResumedState) TabOpened(RequestResult.success(Unit)) else TabOpenedPaused()
            }
}
