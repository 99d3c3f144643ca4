/*
 * Presents a SearchState state flow as AirportStateUpdate actions by collecting it through
 * StateMappingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class StateMappingFlow(
    source: MutableStateFlow<SearchState>
) : Flow<AirportScreenAction.LoadAction.AirportStateUpdate> {
    val source: Flow<SearchState> = source

    override suspend fun collect(collector: FlowCollector<AirportScreenAction.LoadAction.AirportStateUpdate>) {
        // Each collect starts a new subscription; a StateFlow source first emits its current value
        // and never completes, so this runs until cancelled.
        source.collect(StateMappingCollector(collector))
    }
}
