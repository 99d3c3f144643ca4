/*
 * Turns the stream of opened main tabs into Settings-tab events for the store. doWork keeps only
 * the PageHolder items whose page is NavigationSection.Settings. It maps each of them to a new
 * SettingsTabOpenedEvent.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.MainTabsOpenedListener
import unnamed.MainTabsOpenedListenerImpl
import unnamed.NavigationSection
import unnamed.PageHolder
import unnamed.UpdateTabResult as SettingsTabOpenedEvent

internal class SettingsTabsSubscribeTabOpenedCommandHandler(
    private val mainTabsOpenedListener: MainTabsOpenedListener,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToTabOpened>(
    SettingsTabsStoreCommand.SubscribeToTabOpened::class
) {

    // Emits an event each time the Settings tab gets opened
    override suspend fun doWork(command: SettingsTabsStoreCommand.SubscribeToTabOpened): Flow<Any?> {
        // The injected listener must be a MainTabsOpenedListenerImpl, because openedTabsFlow is
        // read through this cast; any other implementation makes doWork throw ClassCastException.
        // Non-PageHolder items and other sections are dropped before the map.
        return (mainTabsOpenedListener as MainTabsOpenedListenerImpl).openedTabsFlow
            .filterIsInstance<PageHolder>()
            .filter { page -> page.page == NavigationSection.Settings }
            .map { SettingsTabOpenedEvent() }
    }
}
