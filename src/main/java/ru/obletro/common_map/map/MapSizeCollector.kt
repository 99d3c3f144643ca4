/*
 * Mirrors each emitted map size into a Compose state, so the state holds only the latest size.
 */
package ru.obletro.common_map.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.FlowCollector

class MapSizeCollector(
    private val sizeState: MutableState<IntSize>,
) : FlowCollector<IntSize> {
    override suspend fun emit(value: IntSize) {
        sizeState.value = value
    }
}
