package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.FlowCollector as FlowCollector8
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.AirportsTabAction.SettingsLoaded as WrappedData

/**
 * Collector that wraps every UserSettingsInfo in WrappedData before emitting it downstream.
 */
internal class SettingsWrappedCollector(
    private val unsafeFlow: FlowCollector8<Any?>
) : FlowCollector8<UserSettingsInfo> {

    override suspend fun emit(value: UserSettingsInfo) {
        val wrapData = WrappedData(value.preferredDistance)
        unsafeFlow.emit(wrapData)
    }
}
