package ru.obletro.byair.features.flight_trip.details.content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Поток, проецирующий пару (first, second) на Boolean: true, когда first != 0 или second > 50.
 * Делегирует в исходный поток через `PairFilterCollector`.
 */
private class MappedBooleanFlow(
    private val source: Flow<Pair<Int, Int>>,
) : Flow<Boolean> {

    /**
     * Each collect starts a new collection of the source, which is then mapped pair by pair.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PairFilterCollector(collector))
    }
}
