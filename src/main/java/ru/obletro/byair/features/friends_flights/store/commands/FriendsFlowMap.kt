/*
 * Wraps a source flow so that each value passes through FriendsFlowMapCollector before it reaches
 * the downstream collector.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FriendsFlowMap<T, R>(
    private val source: Flow<T>,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        source.collect(
            FriendsFlowMapCollector(collector),
        )
    }
}
