/*
 * Unwraps each upstream RequestResult<UserSettingsInfo> through ResultHelper.getOrDefault, with a
 * default-constructed UserSettingsInfo as the fallback, and emits the resulting settings
 * downstream.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import unnamed.RequestResult
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.ResultHelper

internal class SettingsMappedCollector(
    private val unsafeFlow: FlowCollector<UserSettingsInfo>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Only the RequestResult type is checked at runtime because the generic argument is
        // erased, so a value that is not a RequestResult throws ClassCastException.
        val valueOrDefault =
            ResultHelper.getOrDefault(value as RequestResult<UserSettingsInfo>, UserSettingsInfo())
        unsafeFlow.emit(valueOrDefault)
    }
}
