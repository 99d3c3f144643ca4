/*
 * Pushes each IntSize the flow emits into a Compose MutableState, so the newest measured size
 * replaces the previous one.
 */
package ru.obletro.byair.features.flight_trip.share.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.FlowCollector

class IntSizeCollector<T: Any>(
    private val size: MutableState<IntSize>
) : FlowCollector<IntSize> {
    override suspend fun emit(value: IntSize) {
        size.value = value
    }
}
