package ru.obletro.byair.features.share_flight.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обновляет состояние размера при получении нового размера
 * @param sizeState состояние с текущим размером области рисования
 */
class SizeStateCollector<T>(
    private val sizeState: MutableState<IntSize>
) : FlowCollector<IntSize> {

    /**
     * Every emitted size overwrites the state, including IntSize.Zero, so a later zero resets the
     * gate used by GatedBitmapLoader.
     */
    override suspend fun emit(value: IntSize) {
        // Обновляем состояние размера
        sizeState.value = value
    }
}
