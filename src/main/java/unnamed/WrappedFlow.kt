/*
 * Adapts a flow of request results to profile alert results. Collecting it collects the source
 * through MappingCollector, which wraps each value and emits it downstream in the same order and
 * on the same coroutine, without buffering.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every result of the source flow into an AlertsResult.
internal class WrappedFlow(
    private val flow: Flow<Result2<*>>
) : Flow<ProfileContract.ProfileResult.AlertsResult> {

    override suspend fun collect(collector: FlowCollector<ProfileContract.ProfileResult.AlertsResult>) {
        flow.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val collector: FlowCollector<ProfileContract.ProfileResult.AlertsResult>
    ) : FlowCollector<Result2<*>> {

        override suspend fun emit(value: Result2<*>) {
            val mapped = ProfileContract.ProfileResult.AlertsResult(value)
            collector.emit(mapped)
        }
    }
}
