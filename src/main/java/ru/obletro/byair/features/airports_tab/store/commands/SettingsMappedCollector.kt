package ru.obletro.byair.features.airports_tab.store.commands

import unnamed.DefaultsHolder3
import kotlinx.coroutines.flow.FlowCollector as FlowCollector8
import unnamed.FlowOperators
import unnamed.UserSettingsInfo

/**
 * Collector that maps each upstream value to UserSettingsInfo.
 */
internal class SettingsMappedCollector(
    private val unsafeFlow: FlowCollector8<UserSettingsInfo>
) : FlowCollector8<Any?> {

    override suspend fun emit(value: Any?) {
        val valueOrDefault =
            FlowOperators.valueOrDefault(value as DefaultsHolder3, UserSettingsInfo())
        unsafeFlow.emit(valueOrDefault)
    }
}
