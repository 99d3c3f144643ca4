/*
 * Turns a flow of MapDataUpdate into a flow of MapData. Each collection passes every update
 * through the not-null collector, which forwards an update's data and skips updates whose data is
 * null.
 */
package ru.obletro.byair.features.foldable_map.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MapData
import unnamed.MapDataUpdate

class FoldableMapSubscribeToMapDataCommandHandlerDoWorkMapNotNull(
    private val upstream: Flow<MapDataUpdate>
) : Flow<MapData> {
    override suspend fun collect(collector: FlowCollector<MapData>) {
        upstream.collect(
            FoldableMapSubscribeToMapDataCommandHandlerDoWorkMapNotNullCollector(
                collector
            )
        )
    }
}
