/*
 * Wraps each SearchState it receives in an AirportStateUpdate action and passes it to the
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector(
    val collector: FlowCollector<AirportScreenAction.LoadAction.AirportStateUpdate>
) : FlowCollector<SearchState> {
    override suspend fun emit(value: SearchState) {
        collector.emit(AirportScreenAction.LoadAction.AirportStateUpdate(value))
    }
}
