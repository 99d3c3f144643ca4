/*
 * Wraps an upstream flow of lifecycle data and forwards a value only when its status is Ready and
 * its airport item is Loaded, dropping every other combination. Values are passed straight through
 * in the collecting coroutine, with no buffering.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFilterFlow(private val upstream: Flow<LifecycleStateData>) :
    Flow<LifecycleStateData> {
    override suspend fun collect(collector: FlowCollector<LifecycleStateData>) {
        // Each collect call starts a fresh collection of the upstream flow.
        upstream.collect(FilteringCollector(collector))
    }

    private class FilteringCollector(private val collector: FlowCollector<LifecycleStateData>) :
        FlowCollector<LifecycleStateData> {
        // Passes on only values whose status and item are of the expected kinds.
        override suspend fun emit(value: LifecycleStateData) {
            val (stateFlow: LifecycleStatus, activityState: AirportItem) = value
            if (stateFlow is LifecycleStatus.Ready && activityState is AirportItem.Loaded) {
                collector.emit(value)
            }
        }
    }
}
