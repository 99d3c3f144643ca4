/*
 * Wraps each incoming ContentState in a new DelegatingWrapper and emits it at once, so the output
 * keeps the input's count and order.
 */
package ru.obletro.byair.features.foldable_map.store.commands

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ContentState
import unnamed.DelegatingWrapper

class FoldableMapSubscribeToMapDataCommandHandlerMapStateEventsCollector(
    private val downstream: FlowCollector<DelegatingWrapper>
) : FlowCollector<ContentState> {
    override suspend fun emit(value: ContentState) {
        downstream.emit(DelegatingWrapper(value))
    }
}
