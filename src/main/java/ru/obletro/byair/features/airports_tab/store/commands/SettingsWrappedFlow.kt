package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.settings.UserSettingsInfo

/**
 * Flow that emits each upstream UserSettingsInfo as SettingsLoaded to an untyped collector.
 */
internal class SettingsWrappedFlow(
    private val unsafeTransform: Flow<UserSettingsInfo>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransform.collect(SettingsWrappedCollector(collector))
    }
}
