/*
 * Writes each Boolean emitted by a flow into a MutableState, so the newest value replaces the
 * previous one.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FlowStateCollector<T>(private val state: MutableState<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
