/*
 * Wraps a downstream collector and forwards only Success statuses, dropping every other status.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(private val collector: FlowCollector<SpillingState.Status>) :
    FlowCollector<SpillingState.Status> {

    override suspend fun emit(value: SpillingState.Status) {
        if (value is SpillingState.Status.Success) {
            collector.emit(value)
        }
    }
}
