/*
 * Adapts a flow of Result values into FlightWrapper events, one for one and in order. Each collect
 * call collects the source again through a new MappingCollector, which wraps each value and emits
 * it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val source: Flow<Result<*>>
) : Flow<FlightsEvent.Loaded.FlightWrapper> {

    override suspend fun collect(collector: FlowCollector<FlightsEvent.Loaded.FlightWrapper>) {
        source.collect(MappingCollector(collector))
    }

    class MappingCollector(
        val collector: FlowCollector<FlightsEvent.Loaded.FlightWrapper>
    ) : FlowCollector<Result<*>> {

        override suspend fun emit(value: Result<*>) {
            val wrapper = FlightsEvent.Loaded.FlightWrapper(value)
            collector.emit(wrapper)
        }
    }
}
