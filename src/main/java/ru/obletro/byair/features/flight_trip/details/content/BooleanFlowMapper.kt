/*
 * Turns a flow of integer pairs into a flow of flags by collecting the source through
 * PairToFlagCollector on each collect.
 */
package ru.obletro.byair.features.flight_trip.details.content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowMapper(
    val flow: Flow<Pair<Int, Int>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PairToFlagCollector(collector))
    }
}
