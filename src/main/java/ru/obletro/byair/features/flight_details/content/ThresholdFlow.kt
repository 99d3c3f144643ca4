/*
 * A cold Boolean flow. Each collect collects the source again and turns every pair into a
 * threshold flag through PairThresholdCollector.
 */
package ru.obletro.byair.features.flight_details.content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThresholdFlow(
  val source: Flow<Pair<Int, Int>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PairThresholdCollector(collector))
    }
}
