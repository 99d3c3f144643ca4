package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.AirportsTabAction.SettingsLoaded as WrappedData

/**
 * Collector that wraps every UserSettingsInfo in WrappedData before emitting it downstream.
 */
internal class SettingsWrappedCollector(
    private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<UserSettingsInfo> {

    override suspend fun emit(value: UserSettingsInfo) {
        val wrapData = WrappedData(value.preferredDistance)
        unsafeFlow.emit(wrapData)
    }
}
