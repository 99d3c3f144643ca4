/*
 * Copies each emitted Boolean into a Compose MutableState, so composables reading that state see
 * the latest value.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class BooleanStateCollector(
  val state: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
