package ru.obletro.byair.features.foldable_map.store.commands

import kotlinx.coroutines.flow.FlowCollector
import unnamed.MapData
import unnamed.MapDataUpdate

/** Forwards the data of each update downstream, skipping updates without data. */
class FoldableMapSubscribeToMapDataCommandHandlerDoWorkMapNotNullCollector(
    private val downstream: FlowCollector<MapData>
) : FlowCollector<MapDataUpdate> {
    /**
     * A null data field drops the update silently, so downstream may see fewer values than
     * upstream sent.
     */
    override suspend fun emit(value: MapDataUpdate) {
        value.data?.let { downstream.emit(it) }
    }
}
