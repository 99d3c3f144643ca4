/*
 * Turns a flow of Int pairs into Booleans. Each collection subscribes to the source and passes
 * every pair through ThresholdFlowCollector to the downstream collector.
 */
package ru.obletro.byair.features.airport_info.content.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThresholdFlow(private val source: Flow<Pair<Int, Int>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ThresholdFlowCollector<Any?>(collector))
    }
}
