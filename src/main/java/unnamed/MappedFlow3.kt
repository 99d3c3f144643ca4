/*
 * Adapts an AirportSource into a flow of ActivityStateChanged actions: collecting it collects
 * upstream and wraps each AirportItem in one action, keeping the order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3(
    private val upstream: AirportSource,
) : Flow<ScreenAction.ActivityStateChanged> {
    override suspend fun collect(collector: FlowCollector<ScreenAction.ActivityStateChanged>) {
        upstream.collect(MappingCollector(collector))
    }
    class MappingCollector(
        private val collector: FlowCollector<ScreenAction.ActivityStateChanged>,
    ) : FlowCollector<AirportItem> {
        override suspend fun emit(value: AirportItem) {
            collector.emit(ScreenAction.ActivityStateChanged(value))
        }
    }
}
