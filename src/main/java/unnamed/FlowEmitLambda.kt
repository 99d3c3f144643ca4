/*
 * Suspend callback that emits a single Loading status to the given flow collector, then returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitLambda : suspend (FlowCollector<ContentState.Status>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentState.Status>) {
        collector.emit(ContentState.Status.Loading())
    }
}
