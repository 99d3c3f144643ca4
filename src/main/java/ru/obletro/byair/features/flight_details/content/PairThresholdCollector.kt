/*
 * Turns each Int pair into a Boolean and forwards it. For example, (0, 50) gives false, and (0,
 * 51) or (3, 0) give true.
 */
package ru.obletro.byair.features.flight_details.content

import kotlinx.coroutines.flow.FlowCollector

class PairThresholdCollector(
  val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        collector.emit(value.first != 0 || value.second > 50)
    }
}
