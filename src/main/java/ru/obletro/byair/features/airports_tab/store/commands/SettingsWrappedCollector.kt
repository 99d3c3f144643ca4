package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.AirportsTabAction.SettingsLoaded

/**
 * Collector that wraps every UserSettingsInfo in SettingsLoaded before emitting it downstream.
 */
internal class SettingsWrappedCollector(
    private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<UserSettingsInfo> {

    override suspend fun emit(value: UserSettingsInfo) {
        val wrapData = SettingsLoaded(value.preferredDistance)
        unsafeFlow.emit(wrapData)
    }
}
