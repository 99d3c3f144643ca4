package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Told by the main tabs each time a tab is opened. */
interface MainTabsOpenedListener {
    fun onTabOpened(tab: MainTab)
}

/**
 * Passes each opened tab on to the tab screens as the navigation section it shows (a PageHolder),
 * for those that act when their tab is opened.
 */
class MainTabsOpenedListenerImpl : MainTabsOpenedListener {
    private val openedTabs = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val openedTabsFlow: Flow<Any?> = openedTabs

    override fun onTabOpened(tab: MainTab) {
        // The two enums list the same tabs in the same order.
        openedTabs.tryEmit(PageHolder(NavigationSection.entries[tab.ordinal]))
    }
}
