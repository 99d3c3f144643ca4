/*
 * A cold flow of active filters: each collect call collects upstream through a new
 * ActiveFilterCollector wrapping the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.flights.SelectedMyFlightsFilter

class ActiveFilterFlow(
    val upstream: Flow<Result>,
) : Flow<SelectedMyFlightsFilter> {
    override suspend fun collect(collector: FlowCollector<SelectedMyFlightsFilter>) {
        upstream.collect(ActiveFilterCollector(collector))
    }
}
