/*
 * Writes each Boolean the flow emits into a Compose MutableState, so the latest emitted value
 * replaces the previous one.
 */
package ru.obletro.byair.features.flight_trip.details.content

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Собирает Boolean-поток в state-флаг.
 */
@Suppress("RedundantSuspendModifier")
private class BooleanStateCollector(
    private val state: MutableState<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
