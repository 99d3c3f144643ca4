/*
 * Emits true downstream if first is non-zero or second exceeds 50; for example, (0, 50) gives
 * false.
 */
package ru.obletro.byair.features.flight_trip.details.content

import kotlinx.coroutines.flow.FlowCollector

internal class PairToFlagCollector(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) =
        collector.emit(value.first != 0 || value.second > 50)
}
