package ru.obletro.byair.features.airports_tab.store.commands

import unnamed.RequestResult as DefaultsHolder3
import kotlinx.coroutines.flow.FlowCollector as FlowCollector8
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.ResultHelper as FlowOperators

/**
 * Collector that maps each upstream value to UserSettingsInfo.
 */
internal class SettingsMappedCollector(
    private val unsafeFlow: FlowCollector8<UserSettingsInfo>
) : FlowCollector8<Any?> {

    override suspend fun emit(value: Any?) {
        val valueOrDefault =
            FlowOperators.getOrDefault(value as DefaultsHolder3<UserSettingsInfo>, UserSettingsInfo())
        unsafeFlow.emit(valueOrDefault)
    }
}
