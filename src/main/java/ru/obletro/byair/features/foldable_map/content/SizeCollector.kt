/*
 * Copies each size a flow emits into Compose state, so the latest size drives recomposition.
 */
package ru.obletro.byair.features.foldable_map.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.FlowCollector

class SizeCollector(private val sizeState: MutableState<IntSize>) : FlowCollector<IntSize> {
    override suspend fun emit(value: IntSize) {
        sizeState.value = value
    }
}
