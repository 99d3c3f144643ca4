/*
 * A view over a shared status flow that lets each collector see only Success values, through
 * FilterCollector; collecting a shared flow never completes on its own.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilteredSuccessFlow(private val source: MutableSharedFlow<SpillingState.Status>) :
    Flow<SpillingState.Status> {
    override suspend fun collect(collector: FlowCollector<SpillingState.Status>) {
        source.collect(FilterCollector(collector))
    }
}
