package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every upstream result into an airport list result.
internal class MappedFlow2(
    private val upstream: Flow<Result2<Any?>>,
) : Flow<AirportList.Update.AirportListResult> {
    /**
     * Each collection subscribes upstream anew, and every value is wrapped one by one with nothing
     * filtered out.
     */
    override suspend fun collect(collector: FlowCollector<AirportList.Update.AirportListResult>) {
        upstream.collect(MappedCollector(collector))
    }
}
