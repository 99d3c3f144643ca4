/*
 * Wraps a LifecycleStateData flow so that every collection subscribes to the source again and
 * receives only the values FilteringCollector lets through.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(val source: Flow<LifecycleStateData>) : Flow<LifecycleStateData> {
    override suspend fun collect(collector: FlowCollector<LifecycleStateData>) {
        source.collect(FilteringCollector<LifecycleStateData>(collector))
    }
}
