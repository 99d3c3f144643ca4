/*
 * Adapts an upstream flow of nullable values into another flow: each collection collects the
 * upstream once through a new collector built from the downstream collector and the handler.
 */
package ru.obletro.byair.features.foldable_map.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoldableMapSubscribeToMapDataCommandHandlerDoWorkMap(
    private val upstream: Flow<Any?>,
    private val handler: FoldableMapSubscribeToMapDataCommandHandler
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FoldableMapSubscribeToMapDataCommandHandlerDoWorkMapCollector(
                collector,
                handler
            )
        )
    }
}
