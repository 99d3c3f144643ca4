/*
 * Adapts a ScreenStatePair flow into a ListenTabOpenedEvent flow. Each collect wraps the given
 * collector in a new ScreenStateToTabEventCollector and collects the upstream through it.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListenTabOpenedEvent
import unnamed.ScreenStatePair

class ScreenStateToTabEventFlow(
    private val upstream: Flow<ScreenStatePair>
) : Flow<ListenTabOpenedEvent> {
    override suspend fun collect(collector: FlowCollector<ListenTabOpenedEvent>) {
        upstream.collect(ScreenStateToTabEventCollector(collector))
    }
}
