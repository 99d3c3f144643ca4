/*
 * Flow adapter that collects an upstream of Result2 values through a MappingCollector built with
 * loadState, emitting FlightUpdated events; each collect restarts upstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow4(
    private val upstream: Flow<Result2<*>>,
    private val loadState: Result2<*>
) : Flow<FavoriteChangeEvents.Event.FlightUpdate.FlightUpdated> {

    override suspend fun collect(collector: FlowCollector<FavoriteChangeEvents.Event.FlightUpdate.FlightUpdated>) {
        upstream.collect(
            MappingCollector(collector, loadState)
        )
    }
}
