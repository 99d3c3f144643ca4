/*
 * Adapts an untyped upstream flow into Flow<UserSettingsInfo> by collecting it through
 * SettingsMappedCollector; AirportsTabObserveSettingsCommandHandler passes it the result of
 * GetUserSettingsUseCase.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.settings.UserSettingsInfo

internal class SettingsMappedFlow(
    private val unsafeTransform: Flow<Any?>
) : Flow<UserSettingsInfo> {

    override suspend fun collect(collector: FlowCollector<UserSettingsInfo>) {
        // Each downstream collector gets its own SettingsMappedCollector wrapper.
        unsafeTransform.collect(SettingsMappedCollector(collector))
    }
}
