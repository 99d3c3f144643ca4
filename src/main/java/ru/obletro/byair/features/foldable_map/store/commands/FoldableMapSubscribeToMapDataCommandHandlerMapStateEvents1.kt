/*
 * Turns a flow of ContentState into a flow of DelegatingWrapper. Each collection collects the
 * upstream once through the map-state collector, which wraps every state one to one.
 */
package ru.obletro.byair.features.foldable_map.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ContentState
import unnamed.DelegatingWrapper

class FoldableMapSubscribeToMapDataCommandHandlerMapStateEvents(
    private val upstream: Flow<ContentState>
) : Flow<DelegatingWrapper> {
    override suspend fun collect(collector: FlowCollector<DelegatingWrapper>) {
        upstream.collect(
            FoldableMapSubscribeToMapDataCommandHandlerMapStateEventsCollector(
                collector
            )
        )
    }
}
