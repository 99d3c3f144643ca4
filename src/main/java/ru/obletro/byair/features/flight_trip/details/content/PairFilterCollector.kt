/*
 * Forwards, for each Int pair, whether first is nonzero or second exceeds 50; for example, (0, 51)
 * gives true and (0, 50) gives false.
 */
package ru.obletro.byair.features.flight_trip.details.content

import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Pair<Int, Int>> {

    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: Pair<Int, Int>) {
        val (first, second) = value
        collector.emit(first != 0 || second > 50)
    }
}
