/*
 * Turns each collected pair into a Boolean by routing it through ThresholdCollector, which applies
 * the threshold rule.
 */
package ru.obletro.byair.features.airport_info.content.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<Pair<Int, Int>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ThresholdCollector(collector))
    }
}
