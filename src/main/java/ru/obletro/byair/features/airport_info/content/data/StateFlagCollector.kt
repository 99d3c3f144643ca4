/*
 * Writes each emitted Boolean into the MutableState; the latest emission replaces the stored
 * value.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

class StateFlagCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
