/*
 * Collecting this flow collects source through a DelayedCollector that wraps the downstream
 * collector, so that wrapper decides what Reset values arrive.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitFlow(
    private val source: FilteredSuccessFlow<SpillingState.Spilled>
) : Flow<FlightSearchIntent.SearchCommand.Reset> {

    override suspend fun collect(collector: FlowCollector<FlightSearchIntent.SearchCommand.Reset>) {
        source.collect(DelayedCollector(collector))
    }
}
